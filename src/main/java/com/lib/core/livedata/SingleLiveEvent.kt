package com.lib.core.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lib.core.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * **Note that only one observer is going to be notified of changes.**
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Logger.logWarning("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is set before super.setValue so that the synchronous dispatch sees it.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Emits a null value.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so the observer is notified with null.
        value = null
    }
}
