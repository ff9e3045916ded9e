/*
 * Applies an SMS check result: success disables sendEnabled and emits event 2043, while failure
 * re-enables sendEnabled and toasts the response's view text.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.BindPhoneVM

internal class BindPhoneBindResultHandler(
    private val viewModel: BindPhoneVM
) : Function1<WaResponse<*>, Unit> {
    override fun invoke(response: WaResponse<*>) {
        if (response.isSuccess) {
            viewModel.sendEnabled.set(false)
            viewModel.sendSingleLiveEvent(2043)
        } else {
            viewModel.sendEnabled.set(true)
            ToastUtil.showToast(response.view)
        }
        // verified mirrors isSuccess on both branches, so it is set once after the if/else.
        viewModel.verified.set(response.isSuccess)
    }
}
