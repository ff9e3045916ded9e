/*
 * Error path for the SMS check: it sets sendEnabled back to true and toasts the exception's
 * errorMsg, leaving loading untouched.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.BindPhoneVM

internal class BindPhoneToastErrorHandler(
    private val viewModel: BindPhoneVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.sendEnabled.set(true)
        ToastUtil.showToast(e.errorMsg)
    }
}
