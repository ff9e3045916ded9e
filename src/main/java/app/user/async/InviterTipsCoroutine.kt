/*
 * Suspends on the invite service's tips request, called on a BindInviterVM.
 */
package app.user.async

import com.module.user.vm.BindInviterVM

suspend fun BindInviterVM.requestInviterTips() =
    inviteServices.requestInviterTips()
