/*
 * Base ViewModel that holds UI-facing single-shot events and an RxJava CompositeDisposable, and
 * offers helpers to start coroutines on the main or IO dispatcher. The loading flag and Message
 * events are set from Main-dispatched viewModelScope coroutines, so observers receive them on the
 * UI thread. Subclasses register subscriptions with addDisposable. On onCleared, subscriptions are
 * cleared, each event object is called and viewModelScope is cancelled, so later viewModelScope
 * launches never run their blocks.
 */
package com.lib.core.base

import android.os.Message
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lib.core.extensions.tryCatch
import com.lib.core.livedata.ActivityEvent
import com.lib.core.livedata.MessageEvent
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.livedata.StatusEvent
import com.lib.core.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : AndroidViewModel(Utils.getApplication()),
    LifecycleObserver {
    private val mLoadingEventSource = SingleLiveEvent<Boolean>()
    /**
     * mLoadingEvent and loadingEvent return the same object; overriding loadingEvent does not
     * change what showLoading and hideLoading write to.
     */
    val mLoadingEvent get() = mLoadingEventSource

    open val loadingEvent get() = mLoadingEventSource

    private val mMessageEvent: MessageEvent = MessageEvent()

    private val mStatusEvent: StatusEvent = StatusEvent()

    private val mActivityEvent: ActivityEvent = ActivityEvent()
    open val activityEvent get() = mActivityEvent

    private val mCompositeDisposable = CompositeDisposable()

    private fun clearDisposable() = mCompositeDisposable.clear()
    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    private val mSingleLiveEvent: SingleLiveEvent<Message> = SingleLiveEvent()

    open val singleLiveEvent get() = mSingleLiveEvent



    fun backActivity() {
        // Observers of activityEvent tell backActivity (0) from finishActivity (1) only by this
        // value.
        mActivityEvent.value = 0
    }

    fun finishActivity() {
        mActivityEvent.value = 1
    }

    /**
     * 隐藏loading
     */
    open fun hideLoading() {
        // Set inside a Main coroutine, so callers may be on any thread; after onCleared the scope
        // is cancelled and nothing is posted.
        launchOnMain { mLoadingEvent.value = false }
    }

    /**
     * 在IO线程中执行
     *
     * @param block 耗时操作
     */
    suspend inline fun <T> launchOnIO(crossinline block: suspend CoroutineScope.() -> T) {
        // Suspends the caller until block finishes on IO; the block's result of type T is
        // discarded.
        withContext(Dispatchers.IO) { block() }
    }

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { block() }
    }

    fun launchOnMains(block: suspend CoroutineScope.() -> Unit) {
        // Unlike launchOnMain, GlobalScope is not cancelled in onCleared, so this block can
        // outlive the ViewModel.
        GlobalScope.launch(Dispatchers.Main) {
            block()
        }
    }


    /**
     * 在UI线程中执行
     *
     * @param block 耗时操作
     */
    inline fun launchOnUI(crossinline block: suspend CoroutineScope.() -> Unit) {
        // No dispatcher is given, so this uses viewModelScope's default main dispatcher.
        viewModelScope.launch { block() }
    }

    open fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {}

    open fun onCreate() {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    override fun onCleared() {
        super.onCleared()
        //清除订阅
        clearDisposable()
        mMessageEvent.call()
        mStatusEvent.call()
        mSingleLiveEvent.call()
        mActivityEvent.call()
        // 在onCleared时，直接结束本协程Scope下的所有任务
        viewModelScope.cancel()
    }

    fun launchOnIO(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The blocks run on IO, so any UI update inside them must switch to Main.
            tryCatch(tryBlock, catchBlock, finallyBlock)
        }
    }

    fun launchOnMain(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit = {}
    ) {
        // Same as the IO overload, but runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            tryCatch(tryBlock, catchBlock, finallyBlock)
        }
    }

    open fun showLoading() {
        launchOnMain { mLoadingEvent.value = true }
    }


    open fun reFreshData() {

    }

    fun unSubscribes(disposable: Disposable?) {
        disposable?.let {
            // RxJava's CompositeDisposable.remove also disposes the item; a null argument is
            // ignored.
            mCompositeDisposable.remove(it)
        }
    }

    open fun onDestroy() {
        // Calls onCleared directly, which cancels viewModelScope, so later launches through it on
        // this instance do nothing.
        onCleared()
    }

    fun sendSingleLiveEvent(what: Int = 0, arg1: Int = 0, obj: Any? = null) {
        launchOnMain {
            // Message.obtain takes a pooled Message; with the defaults, sendSingleLiveEvent(what =
            // 2) sends what 2, arg1 0, obj null.
            val message = Message.obtain()
            message.what = what
            message.arg1 = arg1
            message.obj = obj
            mSingleLiveEvent.value = message
        }
    }
}
