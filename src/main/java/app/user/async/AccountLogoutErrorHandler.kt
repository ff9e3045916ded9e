/*
 * On a failed logout request, posts false to refreshResult, the same value a successful logout
 * posts.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.AccountManagerVM

internal class AccountLogoutErrorHandler(
    private val viewModel: AccountManagerVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.refreshResult.postValue(false)
    }
}
