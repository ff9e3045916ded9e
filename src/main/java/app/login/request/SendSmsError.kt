package app.login.request

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.login.login.PhoneLoginVM

/**
 * Shows the server's message and enables the send button again, so another code can be asked for.
 */
internal class SendSmsError(
    private val viewModel: PhoneLoginVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.canSendCode.set(true)
        ToastUtil.showToast(e.errorMsg)
    }
}
