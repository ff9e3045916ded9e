package app.user.async

import com.lib.network.exception.AppException

// 单条已读，忽略错误。
internal object DiscardExceptionCallback : Function1<AppException, Unit> {
    /**
     * A failed read report is dropped; the detail page opens anyway.
     */
    override fun invoke(it: AppException) = Unit
}
