package app.login.request

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.login.login.PhoneLoginVM

/**
 * Clears loading and shows the server's message, e.g. a wrong or expired code.
 */
internal class LoginError(
    private val viewModel: PhoneLoginVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.loading.value = false
        ToastUtil.showToast(e.errorMsg)
    }
}
