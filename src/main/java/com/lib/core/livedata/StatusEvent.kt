/*
 * Single-delivery LiveData of a request status code: loading, success, failure for an abnormal
 * returned value, or error for cases such as a failed network request or failed parsing. observe
 * adapts a StatusObserver and drops null, so call() reaches no observer.
 */
package com.lib.core.livedata

import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class StatusEvent : SingleLiveEvent<Int>() {
    @Status
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(Status.LOADING, Status.SUCCESS, Status.FAILURE, Status.ERROR)
    annotation class Status {
        companion object {
            /**
             * 加载中
             */
            const val LOADING = 0

            /**
             * 成功
             */
            const val SUCCESS = 1

            /**
             * 失败 （返回非正常值）
             */
            const val FAILURE = 2

            /**
             * 错误 （比如网络请求失败，数据解析失败）
             */
            const val ERROR = 3
        }
    }

    interface StatusObserver {
        fun onStatusChanged(@Status status: Int)
    }

    fun observe(owner: LifecycleOwner, observer: StatusObserver) {
        super.observe(owner, Observer<Int?> {
            if (it != null) observer.onStatusChanged(it)
        })
    }
}
