/*
 * Forwards all four arguments to the game service's welfare request and types the result as
 * WaResponse<Any>.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.MyRankListVM

suspend fun MyRankListVM.requestGameReceiveMyWelfare(
    gameId: Long,
    playType: Long,
    conditionType: Int,
    manualRecordId: Long,
) = gameServices.requestGameReceiveMyWelfare(gameId, playType, conditionType, manualRecordId) as WaResponse<Any>
