/*
 * Suspends on the address service to fetch the user's addresses, always passing the fixed
 * arguments 1 and 20.
 */
package app.user.async

import com.module.user.vm.AccountManagerVM

internal suspend fun AccountAddressInfoCoroutine(viewModel: AccountManagerVM) =
    viewModel.addressService.requestUserAddressInfo(1, 20)
