package app.user.async

import com.lib.network.exception.AppException

// 余额请求，忽略错误。
internal object IgnoreExceptionCallback : Function1<AppException, Unit> {
    /**
     * The error is dropped; the last balance stays shown.
     */
    override fun invoke(it: AppException) = Unit
}
