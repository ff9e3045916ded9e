/*
 * Turns network responses into ApiResult values and hands them to callbacks. A WaResponse with
 * status 0 counts as success and carries its data, while any other status becomes an ApiException
 * built from the status and view. requestNoUse and requestResponse run the block on a dispatcher,
 * IO by default, then switch to Main to call onSuccess or onError. Exceptions thrown by the block
 * are logged, given to the optional handler and delivered as ApiResult.Error. handlingHttpResponse
 * unpacks an ApiResult and uses defaultErrorBlock when no error callback is given.
 */
package com.lib.network.unuse

import com.lib.core.utils.ToastUtil
import com.lib.model.model.ApiResult
import com.lib.network.response.WaResponse
import com.lib.core.logger.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 默认的错误处理：弹出错误信息，ApiException 无信息时显示错误码
 */
val defaultErrorBlock: (Exception) -> Unit = { e ->
    if (e is ApiException) {
        // When the message is null, the numeric code is shown instead, so code 401 with no message
        // shows "401".
        ToastUtil.showToast(e.message ?: e.code.toString())
    } else {
        ToastUtil.showToast(e.message)
    }
}

suspend fun <T> executeResponse(
    response: WaResponse<out T>,
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): ApiResult<T?> {
    // coroutineScope gives the blocks a scope receiver and returns only after any coroutines they
    // launch have finished.
    return coroutineScope {
        // A status of 500, for example, runs errorBlock first and then returns
        // Error(ApiException(500, view)).
        if (response.status != 0) {
            errorBlock?.invoke(this)
            ApiResult.Error(ApiException(response.status, response.view))
        } else {
            successBlock?.invoke(this)
            ApiResult.Success(response.data)
        }
    }
}

/**
 * 处理网络请求结果
 * @param res ApiResult<out T>
 * @param successBlock Function1<T, Unit> 请求成功回调
 * @param errorBlock 请求失败回调，为空时使用 defaultErrorBlock
 */
fun <T : Any> handlingHttpResponse(
    res: ApiResult<out T>,
    successBlock: (T) -> Unit,
    errorBlock: ((Exception) -> Unit)? = null
) {
    if (res is ApiResult.Success) {
        // The data is cast to T without a check. Results that are neither Success nor Error reach
        // no callback.
        successBlock(res.data as T)
    } else if (res is ApiResult.Error) {
        if (errorBlock != null) {
            errorBlock(res.exception)
        } else {
            defaultErrorBlock(res.exception)
        }
    }
}

/**
 * 请求结果过滤
 * 网络请求在 IO 线程执行，请求结果回调在主线程
 *
 * @param block 请求体
 * @param callback 请求结果回调
 * @param dispatcher 请求执行的调度器，默认 Dispatchers.IO
 */
fun <T : Any> requestNoUse(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    handler: CoroutineExceptionHandler? = null,
    block: suspend CoroutineScope.() -> WaResponse<out T>
): Job {
    return scope.launch(dispatcher) {
        try {
            val baseResponse: WaResponse<out T> = block()
            // Callbacks run on Main only after the block has finished on the chosen dispatcher.
            withContext(Dispatchers.Main) {
                if (baseResponse.status == 0) {
                    callback?.onSuccess(ApiResult.Success(baseResponse.data))
                } else {
                    callback?.onError(
                        ApiResult.Error(
                            ApiException(
                                baseResponse.status, baseResponse.view
                            )
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("Http Request Exception message %s", e.message)
            withContext(Dispatchers.Main) {
                // The handler is called directly rather than installed in the scope, so it runs on
                // Main before onError.
                handler?.handleException(coroutineContext, e)
                callback?.onError(ApiResult.Error(e))
            }
        }
    }
}

/**
 * Follows the same flow as requestNoUse, but the block returns T directly. Any returned value
 * counts as success, and only a thrown exception reaches onError.
 */
fun <T : Any> requestResponse(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    handler: CoroutineExceptionHandler? = null,
    block: suspend CoroutineScope.() -> T
): Job {
    return scope.launch(dispatcher) {
        try {
            val baseResponse: T = block()
            withContext(Dispatchers.Main) {
                callback?.onSuccess(ApiResult.Success(baseResponse))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("Http Request Exception message %s", e.message)
            withContext(Dispatchers.Main) {
                handler?.handleException(coroutineContext, e)
                callback?.onError(ApiResult.Error(e))
            }
        }
    }
}
