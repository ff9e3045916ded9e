/*
 * Single-delivery LiveData carrying an activity command, back press or finish, as an Int. Its
 * observe overload adapts a MessageObserver and skips null, so call() reaches no observer, and
 * each value reaches at most one observer.
 */
package com.lib.core.livedata

import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class ActivityEvent : SingleLiveEvent<Int>() {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ActivityMessage.BACK_PRESS, ActivityMessage.FINISH)
    annotation class ActivityMessage {
        companion object {
            const val BACK_PRESS = 0
            const val FINISH = 1
        }
    }

    interface MessageObserver {
        fun onMessage(@ActivityMessage eventType: Int)
    }

    fun observe(owner: LifecycleOwner, observer: MessageObserver) {
        super.observe(owner, Observer<Int?> {
            if (it != null) observer.onMessage(it)
        })
    }
}
