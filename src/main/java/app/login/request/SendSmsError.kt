package app.login.request

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

/**
 * Shows the server's message. The send button stays disabled, as the send action left it.
 */
internal object SendSmsError : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        ToastUtil.showToast(e.errorMsg)
    }
}
