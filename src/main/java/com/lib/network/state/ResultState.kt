/*
 * A sealed request outcome, so a when over it can be exhaustive; the companion factories return
 * the base type, so callers need not name a case.
 */
package com.lib.network.state

import com.lib.network.exception.AppException

/**
 * 请求状态：加载中、成功、失败
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /**
     * Nothing together with out T lets Loading, like Error, fit any ResultState<T>.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
