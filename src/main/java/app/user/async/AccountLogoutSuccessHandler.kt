/*
 * Handles the logout response: only when isSuccess holds does it post false to refreshResult and
 * then emit codeLogout as a single live event; a failed response changes nothing.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.AccountManagerVM

internal class AccountLogoutSuccessHandler(
    private val viewModel: AccountManagerVM
) : Function1<WaResponse<*>, Unit> {
    override fun invoke(response: WaResponse<*>) {
        if (response.isSuccess) {
            viewModel.refreshResult.postValue(false)
            viewModel.sendSingleLiveEvent(viewModel.codeLogout)
        }
    }
}
