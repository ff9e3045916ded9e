/*
 * Consumes the update-address response the same way as the add handler, differing only in its
 * success toast text.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.BindAddressVM

internal class UpdateAddressResponseHandler(
    private val viewModel: BindAddressVM,
) : Function1<WaResponse<*>, Unit> {
    // 修改地址：成功后 Toast 并广播 1001。
    override fun invoke(it: WaResponse<*>) {
        // Posted before branching so loading stops on both outcomes.
        viewModel.loading.postValue(false)
        if (it.isSuccess) {
            ToastUtil.showToast("修改成功")
            viewModel.sendSingleLiveEvent(1001)
        } else {
            // Failure shows the response's view text.
            ToastUtil.showToast(it.view)
        }
    }
}
