/*
 * Asks the message service to mark every message as read for the given user ID.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.MessageVM

suspend fun MessageVM.requestMessageReadAll(userId: String) =
    messageServices.requestMessageReadAll(userId) as WaResponse<Any>
