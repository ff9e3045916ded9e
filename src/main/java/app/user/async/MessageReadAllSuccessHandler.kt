/*
 * Handles the read-all response: it emits event 1010 only when the response reports success, and
 * does nothing otherwise.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.MessageVM

class MessageReadAllSuccessHandler(private val vm: MessageVM) : (WaResponse<*>) -> Unit {
    override fun invoke(it: WaResponse<*>) {
        if (it.isSuccess) {
            // event 1010: all messages marked as read
            vm.sendSingleLiveEvent(1010)
        }
    }
}
