/*
 * Consumes the add-address response and updates the view model's loading state and user feedback.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.BindAddressVM

internal class AddAddressResponseHandler(
    private val viewModel: BindAddressVM,
) : Function1<WaResponse<*>, Unit> {
    // 新增地址：成功后 Toast 并广播 1001。
    override fun invoke(it: WaResponse<*>) {
        // Cleared before branching, so loading ends on both success and failure.
        viewModel.loading.postValue(false)
        if (it.isSuccess) {
            ToastUtil.showToast("添加成功")
            viewModel.sendSingleLiveEvent(1001)
        } else {
            // Failure text comes from the response's view field.
            ToastUtil.showToast(it.view)
        }
    }
}
