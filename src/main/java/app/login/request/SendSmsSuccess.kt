package app.login.request

import com.lib.core.utils.ToastUtil
import com.lib.model.config.SmsResponse
import com.lib.network.response.WaResponse
import com.module.login.login.PhoneLoginVM

/**
 * The code is on its way: the send button stays disabled while the 60 s countdown runs.
 */
internal class SendSmsSuccess(
    private val viewModel: PhoneLoginVM
) : Function1<WaResponse<out SmsResponse>, Unit> {
    override fun invoke(response: WaResponse<out SmsResponse>) {
        ToastUtil.showToast("验证码已发送")
        viewModel.startCountDown()
    }
}
