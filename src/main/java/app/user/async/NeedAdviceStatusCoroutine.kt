/*
 * Sends the notice request body to the user service's advice-status setter and types the result as
 * WaResponse<Any>.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.lib.model.request.NoticeRequest
import com.module.user.vm.AboutOursVM

suspend fun AboutOursVM.requestSetNeedAdviceMeStatus(requestBody: NoticeRequest) =
    userService.requestSetNeedAdviceMeStatus(requestBody) as WaResponse<Any>
