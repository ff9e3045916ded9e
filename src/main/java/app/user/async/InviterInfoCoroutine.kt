/*
 * Looks up inviter details for an invite code through the invite service and types the response as
 * WaResponse<Invitee>.
 */
package app.user.async

import com.lib.model.invite.Invitee
import com.lib.network.response.WaResponse
import com.module.user.vm.BindInviterVM

suspend fun BindInviterVM.requestInviterInfo(inviteCode: String) =
    inviteServices.requestInviterInfo(inviteCode) as WaResponse<Invitee>
