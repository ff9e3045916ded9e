/*
 * On success, sets developerVisible to the requested enabled state; on failure, toasts the
 * response message and leaves the flag unchanged.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.user.vm.AboutOursVM

class NotifyToggleHandler(private val vm: AboutOursVM, private val enabled: Boolean) : (WaResponse<*>) -> Unit {
    override fun invoke(it: WaResponse<*>) {
        if (it.isSuccess) {
            vm.developerVisible.set(enabled)
        } else {
            ToastUtil.showToast(it.message)
        }
    }
}
