package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.MessageFVM

/**
 * Marks one message of the given type as read.
 */
internal suspend fun MessageReadCoroutine(viewModel: MessageFVM, type: String, messageId: String) =
    viewModel.messageServices.requestMessageRead(type, messageId) as WaResponse<Any>
