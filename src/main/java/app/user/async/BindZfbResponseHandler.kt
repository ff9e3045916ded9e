/*
 * Handles the verification-code response by setting the send button, submit button and countdown
 * on the view model.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.BindZfbVM

// 发送验证码。
internal class BindZfbResponseHandler(
    private val viewModel: BindZfbVM,
) : Function1<WaResponse<*>, Unit> {
    override fun invoke(it: WaResponse<*>) {
        // Written first from the success flag; each branch below then sets submitEnabled again.
        viewModel.submitEnabled.set(it.isSuccess)
        // On success sending is locked, submit is enabled and event 2043 is sent.
        if (it.isSuccess) {
            viewModel.sendEnabled.set(false)
            viewModel.submitEnabled.set(true)
            viewModel.sendSingleLiveEvent(2043)
        } else {
            // Failure zeroes the countdown and re-enables sending, then toasts the response's view
            // text.
            viewModel.countdown.set(0)
            viewModel.sendEnabled.set(true)
            viewModel.submitEnabled.set(true)
            ToastUtil.showToast(it.view)
        }
    }
}
