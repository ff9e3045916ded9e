/*
 * Toasts the exception's error message as it stands, with no fallback text.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

object ErrorToastHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtil.showToast(it.errorMsg)
    }
}
