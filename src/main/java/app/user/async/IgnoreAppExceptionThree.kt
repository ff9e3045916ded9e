/*
 * Discards the AppException without logging or showing anything; returns Unit.
 */
package app.user.async

import com.lib.network.exception.AppException

// 通用请求，忽略错误。
internal object IgnoreAppExceptionThree : Function1<AppException, Unit> {
    override fun invoke(it: AppException) = Unit
}
