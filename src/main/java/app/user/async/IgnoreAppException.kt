/*
 * Error callback that discards the AppException; invoke just returns Unit.
 */
package app.user.async

import com.lib.network.exception.AppException

// 通用请求，忽略错误。
internal object IgnoreAppException : Function1<AppException, Unit> {
    override fun invoke(it: AppException) = Unit
}
