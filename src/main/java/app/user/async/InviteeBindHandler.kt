/*
 * Stamps the invite code used for the lookup onto the returned Invitee before posting it, so
 * observers receive it with the code already set.
 */
package app.user.async

import com.lib.model.invite.Invitee
import com.module.user.vm.BindInviterVM

class InviteeBindHandler(private val inviteCode: String, private val vm: BindInviterVM) : (Invitee) -> Unit {
    override fun invoke(it: Invitee) {
        it.inviteCode = inviteCode
        vm.inviter.postValue(it)
    }
}
