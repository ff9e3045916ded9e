/*
 * Error sink whose invoke ignores the exception and returns Unit.
 */
package app.user.async

import com.lib.network.exception.AppException

// 通用请求，忽略错误。
internal object IgnoreAppExceptionTwo : Function1<AppException, Unit> {
    override fun invoke(it: AppException) = Unit
}
