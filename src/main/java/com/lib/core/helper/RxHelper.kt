/*
 * Collects threading helpers: Flowable transformers that pick the subscription and delivery
 * schedulers, and runners that post a block to the app's disk-IO or main-thread executor.
 */
package com.lib.core.helper

import com.lib.core.utils.AppExecutor
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxHelper {

    /**
     * Subscribes on the IO scheduler and delivers items on the Android main thread; apply it with
     * compose.
     */
    @JvmStatic
    fun <T> rxFlowSchedulerHelper(): FlowableTransformer<T, T> = FlowableTransformer<T, T> { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Keeps both subscription and delivery on IO threads.
     */
    @JvmStatic
    fun <T> rxFlowSchedulerIO(): FlowableTransformer<T, T> = FlowableTransformer<T, T> { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }


    @JvmStatic
    fun actionInIO(action : () -> Unit = {}) {
        AppExecutor.getInstance().diskIO().execute {
            action.invoke()
        }
    }

    @JvmStatic
    fun actionInMain(action : () -> Unit = {}) {
        AppExecutor.getInstance().mainThread().execute { action.invoke() }
    }
}
