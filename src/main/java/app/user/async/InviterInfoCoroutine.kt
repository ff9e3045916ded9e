package app.user.async

import com.module.user.vm.BindInviterVM

/**
 * Forwards inviteCode unchanged to inviteService and returns its result.
 */
suspend fun BindInviterVM.requestInviterInfo(inviteCode: String) =
    inviteService.requestInviterInfo(inviteCode)
