package app.login.request

import com.lib.network.exception.AppException
import com.module.login.login.PhoneLoginVM

/**
 * The errorInterceptor of the login request: codes the app handles itself only clear loading.
 */
internal class LoginComplete(
    private val viewModel: PhoneLoginVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.loading.value = false
    }
}
