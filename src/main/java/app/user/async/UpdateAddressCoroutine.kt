/*
 * Suspends on the address service to update an address, cast to WaResponse<Any> like the add call.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.lib.model.model.UserAddressInfo
import com.module.user.vm.BindAddressVM

internal suspend fun BindAddressVM.UpdateAddressCoroutine(body: UserAddressInfo) =
    addressServices.requestUpdateAddress(body) as WaResponse<Any>
