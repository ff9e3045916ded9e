/*
 * Copies the received string straight into the view model's inviter-name field.
 */
package app.user.async

import com.module.user.vm.BindInviterVM

class InviteCodeHandler(private val vm: BindInviterVM) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.inviterName.set(it)
    }
}
