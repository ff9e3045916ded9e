/*
 * Handles the bind response: success toasts a fixed message and emits event 1001, while failure
 * toasts the response's view text. On both paths verified takes isSuccess and loading is posted
 * false.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.BindPhoneVM

internal class BindPhoneBindSuccessHandler(
    private val viewModel: BindPhoneVM
) : Function1<WaResponse<*>, Unit> {
    override fun invoke(response: WaResponse<*>) {
        if (response.isSuccess) {
            ToastUtil.showToast("绑定成功!")
            viewModel.sendSingleLiveEvent(1001)
        } else {
            ToastUtil.showToast(response.view)
        }
        viewModel.verified.set(response.isSuccess)
        viewModel.loading.postValue(false)
    }
}
