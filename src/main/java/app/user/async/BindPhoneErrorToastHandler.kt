/*
 * Error path for bind-phone requests: it posts false to loading and toasts the exception's
 * errorMsg, leaving sendEnabled untouched.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.BindPhoneVM

internal class BindPhoneErrorToastHandler(
    private val viewModel: BindPhoneVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.loading.postValue(false)
        ToastUtil.showToast(e.errorMsg)
    }
}
