/*
 * Error path for the update check: it sets updateChecked to false and toasts the exception's
 * errorMsg, leaving updateInfo unchanged.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.MyVM

internal class MyVMErrorHandler(
    private val viewModel: MyVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.updateChecked.set(false)
        ToastUtil.showToast(e.errorMsg)
    }
}
