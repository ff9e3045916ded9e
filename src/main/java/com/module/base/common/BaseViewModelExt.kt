/*
 * Helpers that run a suspend network call in a coroutine, unwrap the WaResponse envelope it
 * returns, and send the outcome either to callbacks or to a ResultState LiveData. Most helpers
 * nest two runCatching blocks: the outer one catches failures of block itself, and the inner one
 * catches a non-success status, an empty envelope, or an exception thrown inside success. Each
 * failure is converted by ExceptionHandle.handleException into an AppException.
 * ExceptionHelper.handleInterceptorException then decides whether error receives it, or
 * errorInterceptor followed by handleCustomException. ViewModel variants drive mLoadingEvent, and
 * the variants differ in scope: viewModelScope, GlobalScope or the receiver scope.
 */
package com.module.base.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.core.base.BaseViewModel
import com.lib.core.constants.CommonConstants
import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.lib.network.exception.ExceptionHandle
import com.lib.network.exception.NetError
import com.lib.network.response.WaResponse
import com.lib.network.state.ResultState
import com.lib.network.state.paresException
import com.lib.network.state.paresResult
import com.module.base.helper.ExceptionHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lib.core.logger.Logger

/**
 * Throws an AppException built from status and view when isSuccess is false. Otherwise it passes
 * data to success, falls back to list when data is null, and throws PARSE_ERROR when both are
 * null. Running inside coroutineScope gives success a CoroutineScope receiver, and this call does
 * not return until any child coroutines that success launches have completed.
 */
suspend fun <T : Any> executeResponse(response: WaResponse<out T>, success: suspend CoroutineScope.(T) -> Unit) {
    coroutineScope {
        if (!response.isSuccess) {
            throw AppException(response.status, response.view, response.view)
        }
        val data = response.data
        // Example: data is null and list is non-null, so success receives list; if list is also
        // null, the elvis throw produces an AppException with NetError.PARSE_ERROR.
        if (data != null) success(data) else success(response.list ?: throw AppException(NetError.PARSE_ERROR, null))
    }
}

/**
 * Applies the same status check as executeResponse but hands over the whole envelope, so a null
 * data or list is not an error here and callers read those fields themselves.
 */
suspend fun <T : Any> executeResponses(response: WaResponse<out T>, success: suspend CoroutineScope.(WaResponse<out T>) -> Unit) {
    coroutineScope {
        if (!response.isSuccess) {
            throw AppException(response.status, response.view, response.view)
        }
        success(response)
    }
}

/**
 * Runs a plain, non-suspending block on Dispatchers.IO and then calls success or error back on
 * viewModelScope's dispatcher. The Throwable reaches error unconverted, and no loading event is
 * posted.
 */
fun <T : Any> BaseViewModel.launch(
    block: () -> T, success: (T) -> Unit, error: (Throwable) -> Unit = {}
) {
    viewModelScope.launch {
        runCatching {
            //在IO线程执行
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}

/**
 * Loading variant for a suspend block switched to Dispatchers.IO; failures are converted by
 * ExceptionHandle, but no interceptor check is made, so error always receives them.
 */
fun <T : Any> BaseViewModel.launchIO(
    block: suspend () -> T, success: (T) -> Unit, error: (AppException) -> Unit = {},isShowDialog: Boolean = false,loadingMessage:String="请求网络中..."
): Job {
    // Posted before the coroutine is launched, so the loading request is queued on the caller's
    // thread before block starts.
    if (isShowDialog) mLoadingEvent.postValue(true)
    return viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            // Loading is cleared on both branches, and in each case before the user callback runs.
            mLoadingEvent.postValue(false)
            success(it)
        }.onFailure {
            mLoadingEvent.postValue(false)
            it.message?.let { Logger.log(it) }
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * Unwraps the envelope through executeResponse. No withContext is applied, so block runs on
 * viewModelScope's dispatcher and must switch threads itself for blocking work.
 */
fun <T : Any> BaseViewModel.request(
    block: suspend () -> WaResponse<out T>, success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {},isShowDialog: Boolean = false,loadingMessage:String="请求网络中..."
): Job {
    // The outer runCatching covers only the loading post and block; the envelope check happens in
    // the nested runCatching inside onSuccess.
    return  viewModelScope.launch {
        runCatching {
            if (isShowDialog) mLoadingEvent.postValue(true)
            block()
        }.onSuccess {
            // Cleared as soon as block returns, even if the envelope check that follows fails.
            mLoadingEvent.postValue(false)
            runCatching {
                // The inner runCatching collects three cases: a non-success status, an envelope
                // with neither data nor list, and an exception thrown by success itself.
                executeResponse(it) { success(it) }
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                // When handleInterceptorException returns false, only error runs; when it returns
                // true, error is skipped and errorInterceptor runs before handleCustomException.
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }
        }.onFailure {
            // Outer failure path: block itself threw, so the loading state is cleared and the
            // exception is routed exactly as on the inner path.
            mLoadingEvent.postValue(false)
            it.message?.let { Logger.log(it) }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * Runs on GlobalScope without a ViewModel, so the job is not cancelled with any screen. success
 * receives the whole envelope, and failure messages are also toasted in debug builds.
 */
fun <T : Any> requestBaseGlobal(
    block: suspend () -> WaResponse<out T>, success: (WaResponse<out T>) -> Unit,
    error: (AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {}
): Job {
    // Job is returned so a caller that needs to stop the request can cancel it explicitly.
    return GlobalScope.launch {
        runCatching {
            block()
        }.onSuccess {
            runCatching {
                executeResponses(it) { success(it) }
            }.onFailure {
                it.message?.let {
                    Logger.log(it)
                    // The toast is shown only when CommonConstants.DEBUG is true and the exception
                    // carries a non-null message.
                    if (CommonConstants.DEBUG) ToastUtil.showToast(it)
                }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }
        }.onFailure {
            it.message?.let {
                Logger.log(it)
                // The outer failure path toasts the same way as the inner one.
                if (CommonConstants.DEBUG) ToastUtil.showToast(it)
            }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * GlobalScope counterpart of request: unwraps data or list through executeResponse, posts no
 * loading state, and shows no debug toast.
 */
fun <T : Any> requestGlobal(
    block:suspend () -> WaResponse<out T>, success:(T) -> Unit,
    error:(AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {}
): Job {
    return GlobalScope.launch {
        runCatching {
            block()
        }.onSuccess {
            runCatching {
                executeResponse(it) { success(it) }
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }

        }.onFailure {
            // This path only logs; unlike requestBaseGlobal, it shows no toast.
            it.message?.let {
                Logger.log(it)
            }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * Uses the BaseViewModel receiver only to reach mLoadingEvent. The job runs on GlobalScope, so
 * clearing the ViewModel does not cancel it.
 */
fun <T : Any> BaseViewModel.requestGlobalScope(
    block:suspend () -> WaResponse<out T>, success:(T) -> Unit,
    error:(AppException) -> Unit = {},errorInterceptor:(AppException) -> Unit = {}
    ,isShowDialog: Boolean = false,loadingMessage:String="请求网络中...") : Job{
    // GlobalScope launches on Dispatchers.Default, which is why loading updates go through
    // postValue rather than direct assignment.
    return GlobalScope.launch {
        runCatching {
            if (isShowDialog) mLoadingEvent.postValue(true)
            block()
        }.onSuccess {
            // Loading is cleared before the envelope is checked, so an error callback never sees
            // the indicator still requested.
            mLoadingEvent.postValue(false)
            runCatching {
                executeResponse(it) { success(it) }
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }

        }.onFailure {
            // Outer failure: block threw, so the same clear, log and intercept sequence runs as on
            // the inner path.
            mLoadingEvent.postValue(false)
            it.message?.let {
                Logger.log(it)
            }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * Envelope variant of requestGlobalScope: success receives the whole WaResponse after the status
 * check, and failure messages are toasted in debug builds.
 */
fun <T : Any> BaseViewModel.requestGlobalScopes(
    block:suspend () -> WaResponse<out T>, success:(WaResponse<out T>) -> Unit,
    error: (AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {},
    isShowDialog: Boolean = false,loadingMessage:String="请求网络中...") : Job{
    return GlobalScope.launch {
        runCatching {
            if (isShowDialog) mLoadingEvent.postValue(true)
            block()
        }.onSuccess {
            mLoadingEvent.postValue(false)
            runCatching {
                // Only the status is checked here; empty data and list pass through to success.
                executeResponses(it) { success(it) }
            }.onFailure {
                it.message?.let {
                    Logger.log(it)
                    if (CommonConstants.DEBUG) ToastUtil.showToast(it)
                }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }

        }.onFailure {
            mLoadingEvent.postValue(false)
            it.message?.let {
                Logger.log(it)
                // Toasted only when CommonConstants.DEBUG is set and a message exists.
                if (CommonConstants.DEBUG)ToastUtil.showToast(it)
            }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * Reports through resultState instead of callbacks: an optional loading state first, then whatever
 * paresResult or paresException writes.
 */
fun <T : Any> BaseViewModel.requestLiveData(
    block: suspend () -> WaResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,isShowDialog: Boolean = false,loadingMessage:String="请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Uses direct value assignment, which LiveData allows only on the main thread;
            // viewModelScope dispatches on the main thread, and this line runs before block.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            // The raw envelope is handed over unchecked, so interpreting status, data and list is
            // left to paresResult.
            resultState.paresResult(it)
        }.onFailure {
            it.message?.let { Logger.log(it) }
            // Receives the raw Throwable, with no ExceptionHandle conversion and no interceptor
            // check.
            resultState.paresException(it)
        }
    }
}

/**
 * Same flow as requestLiveData, but block returns T directly with no envelope, so paresResult
 * receives the bare value.
 */
fun <T : Any> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,isShowDialog: Boolean = false,loadingMessage:String="请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Written before block starts, so observers see the loading state ahead of any result.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            resultState.paresResult(it)
        }.onFailure {
            it.message?.let {
                Logger.log(it)
            }
            resultState.paresException(it)
        }
    }
}


/**
 * Callback form for a bare result with no envelope; loading is posted before launch, and failures
 * are converted but never intercepted.
 */
fun <T : Any> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error:(AppException) -> Unit = {},
    isShowDialog: Boolean = false,loadingMessage:String="请求网络中..."
): Job {
    if (isShowDialog) mLoadingEvent.postValue(true)
    return viewModelScope.launch {
        runCatching {
            block()
        }.onSuccess {
            mLoadingEvent.postValue(false)
            success(it)
        }.onFailure {
            mLoadingEvent.postValue(false)
            it.message?.let {
                Logger.log(it)
            }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            ExceptionHandle.handleException(throwable)
            // error always receives the converted AppException, because no interceptor branch
            // exists here.
            error(throwable)
        }
    }
}

/**
 * Launched on Dispatchers.IO, so success, error and errorInterceptor all run on an IO thread. No
 * loading state is posted.
 */
fun <T : Any> BaseViewModel.requestWithoutCheck(
    block: suspend () -> WaResponse<out T>, success: (T) -> Unit,
    error: (AppException) -> Unit = {},errorInterceptor:(AppException) -> Unit = {}
): Job {
    return viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            block()
        }.onSuccess {
            runCatching {
                // Inline envelope check equivalent to executeResponse, except that the unwrapped
                // value is returned instead of being passed into a callback.
                if (!it.isSuccess) {
                    throw AppException(it.status, it.view, it.view)
                }
                 // Example: status succeeds, data is null and list is non-null, so list is
                 // returned; if both are null, the PARSE_ERROR AppException goes to the failure
                 // branch below.
                 it.data ?: it.list ?: throw AppException(NetError.PARSE_ERROR, null)
            }.onSuccess {
                // success is called from onSuccess, outside the inner runCatching, so an exception
                // it throws is not routed to error.
                success(it)
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }
        }.onFailure {
            // Outer failure: block threw before any envelope existed; it is routed the same way as
            // an envelope failure.
            it.message?.let { Logger.log(it) }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * viewModelScope counterpart of requestGlobalScopes: loading is posted inside the coroutine, and
 * success receives the whole envelope once its status succeeds.
 */
fun <T : Any> BaseViewModel.requests(
    block: suspend () -> WaResponse<out T>,
    success: (WaResponse<out T>) -> Unit,
    error: (AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {},
    isShowDialog: Boolean = false, loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) mLoadingEvent.postValue(true)
            block()
        }.onSuccess {
            // Cleared once block returns, regardless of what the status check then finds.
            mLoadingEvent.postValue(false)
            runCatching {
                executeResponses(it) { success(it) }
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }
        }.onFailure {
            // block threw, so the loading state is cleared before the exception is converted and
            // routed.
            mLoadingEvent.postValue(false)
            it.message?.let { Logger.log(it) }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}

/**
 * 作用域内的request请求
 */
fun <T : Any> CoroutineScope.request(
    dispatchers: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> WaResponse<out T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {}
): Job {
    // Launches as a child of the receiver scope, so cancelling that scope cancels the request.
    // dispatchers defaults to Dispatchers.IO, and the callbacks run there unless the caller passes
    // another dispatcher.
    return launch(dispatchers) {
        runCatching {
            block()
        }.onSuccess {
            runCatching {
                // Unwraps data or list exactly as the ViewModel request helper does, but posts no
                // loading state.
                executeResponse(it) { success(it) }
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }
        }.onFailure {
            // block threw; the exception is logged, converted and routed through the interceptor
            // check.
            it.message?.let { Logger.log(it) }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}


/**
 * 作用域内的requests请求
 */
fun <T : Any> CoroutineScope.requests(
    block: suspend () -> WaResponse<out T>,
    success: (WaResponse<out T>) -> Unit,
    error: (AppException) -> Unit = {},
    errorInterceptor:(AppException) -> Unit = {}
): Job {
    // No dispatcher argument is given, so the coroutine inherits the receiver scope's context, and
    // the callbacks run on that scope's dispatcher.
    return launch {
        runCatching {
            block()
        }.onSuccess {
            runCatching {
                // Only the status is checked; success receives the full envelope even when data
                // and list are null.
                executeResponses(it) { success(it) }
            }.onFailure {
                it.message?.let { Logger.log(it) }
                //统一处理请求异常
                val throwable = ExceptionHandle.handleException(it)
                //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
                val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
                if (!isInterceptor){
                    error(throwable)
                } else{
                    errorInterceptor(throwable)
                    //处理一些特殊的异常处理
                    ExceptionHelper.handleCustomException(throwable)
                }
            }
        }.onFailure {
            // block threw; the exception is handled the same way as an envelope failure, by
            // logging, conversion and the interceptor decision.
            it.message?.let { Logger.log(it) }
            //统一处理请求异常
            val throwable = ExceptionHandle.handleException(it)
            //这里进行一些特殊code的拦截 判断是不是等异常Code如果是需要进行特殊处理
            val isInterceptor = ExceptionHelper.handleInterceptorException(throwable)
            if (!isInterceptor){
                error(throwable)
            } else{
                errorInterceptor(throwable)
                //处理一些特殊的异常处理
                ExceptionHelper.handleCustomException(throwable)
            }
        }
    }
}
