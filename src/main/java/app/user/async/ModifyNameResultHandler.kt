/*
 * Handles the rename response: loading is cleared whatever the outcome, then success toasts and
 * emits event 1001, while failure toasts the response's view field.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.ModifyNameVM

class ModifyNameResultHandler(private val vm: ModifyNameVM) : (WaResponse<*>) -> Unit {
    override fun invoke(it: WaResponse<*>) {
        vm.loading.postValue(false)
        if (it.isSuccess) {
            ToastUtil.showToast("修改成功")
            // event 1001: name changed
            vm.sendSingleLiveEvent(1001)
        } else {
            ToastUtil.showToast(it.view)
        }
    }
}
