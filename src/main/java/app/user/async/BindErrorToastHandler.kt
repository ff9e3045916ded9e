/*
 * Toasts the exception's error message, or a fixed binding-failed fallback text when the message
 * is null.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

object BindErrorToastHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        ToastUtil.showToast(e.errorMsg ?: "绑定失败，请稍后重试")
    }
}
