/*
 * Toasts the exception's message, or a fallback when the message is empty; enabled chooses between
 * the open-failed and close-failed text.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

class NotifyToggleErrorHandler(private val enabled: Boolean) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        val defaultMsg = if (enabled) "打开通知失败" else "关闭通知失败"
        ToastUtil.showToast(if (e.errorMsg.isEmpty()) defaultMsg else e.errorMsg)
    }
}
