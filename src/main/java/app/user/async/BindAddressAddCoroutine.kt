/*
 * Suspends on the view model's address service to add an address, returning the result cast to
 * WaResponse<Any>.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.lib.model.model.UserAddressInfo
import com.module.user.vm.BindAddressVM

internal suspend fun BindAddressVM.BindAddressAddCoroutine(body: UserAddressInfo) =
    addressServices.requestAddAddress(body) as WaResponse<Any>
