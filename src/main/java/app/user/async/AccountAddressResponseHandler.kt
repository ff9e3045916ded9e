/*
 * Applies an address response to the account view model: loading takes hasAddress, and address
 * takes the first entry of the list.
 */
package app.user.async

import com.lib.model.model.AddressResponse
import com.module.user.vm.AccountManagerVM

internal class AccountAddressResponseHandler(
    private val viewModel: AccountManagerVM
) : Function1<AddressResponse, Unit> {
    override fun invoke(response: AddressResponse) {
        viewModel.loading.set(response.hasAddress)
        // The safe call plus getOrNull(0) set address to null when the list is null or empty,
        // instead of throwing.
        viewModel.address.set(response.list?.getOrNull(0))
    }
}
