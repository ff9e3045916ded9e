/*
 * Updates the withdraw account, sending the view model's current payType and payAccount alongside
 * body.
 */
package app.user.async

import com.lib.model.request.WithDrawCountRequest
import com.module.user.vm.BindZfbVM

internal suspend fun BindZfbVM.UpdateWithDrawCountCoroutine(body: WithDrawCountRequest) =
    withdrawServices.requestUpdateWithDrawCount(payType, payAccount, body)
