/*
 * Delegates a non-null property on a FragmentActivity and drops the held value once the activity's
 * lifecycle reaches ON_DESTROY, first passing it to the optional destroyConsumer.
 */
package com.lib.core.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lib.core.logger.Logger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentActivityAutoClearedValue<T : Any>(fragmentActivity: FragmentActivity, destroyConsumer: ((T) -> Unit)? = null) : ReadWriteProperty<FragmentActivity, T> {
    private var _value: T? = null

    init {
        fragmentActivity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                try {
                    // Skipped when nothing was assigned, so the consumer is never handed null.
                    _value?.let {
                        destroyConsumer?.invoke(it)
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                } finally {
                    // Runs even when the consumer throws, so a read after destroy fails instead of
                    // returning the released object.
                    _value = null
                }
            }
        })
    }

    override operator fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T {
        // Throws both before the first assignment and after destroy.
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override operator fun setValue(thisRef: FragmentActivity, property: KProperty<*>, value: T) {
        _value = value
    }
}
