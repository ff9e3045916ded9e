/*
 * Delegates a non-null property on a Fragment and clears the held value when the fragment's own
 * lifecycle reaches ON_DESTROY, which is later than its view's destruction. Assignment stores the
 * value, and reads throw while nothing is held.
 */
package com.lib.core.helper

import android.animation.ObjectAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lib.core.logger.Logger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentAutoClearedValue<T : Any>(fragment: Fragment, destroyConsumer: ((T) -> Unit)? = null) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                (_value as? ObjectAnimator)?.apply {
                    removeAllUpdateListeners()
                }
                try {
                    _value?.let {
                        destroyConsumer?.invoke(it)
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                } finally {
                    // Runs even if the consumer throws, so the reference is always released.
                    _value = null
                }
            }
        })
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
