/*
 * Suspends on the author service's logout call and returns its response cast to WaResponse<Any>.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.AccountManagerVM

internal suspend fun AccountLogoutCoroutine(viewModel: AccountManagerVM) =
    viewModel.authorServices.requestLogout() as WaResponse<Any>
