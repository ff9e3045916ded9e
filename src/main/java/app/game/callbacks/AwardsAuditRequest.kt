package app.game.callbacks

import com.module.game.vm.GameDetailVM

// 广告奖励审核
suspend fun awardsAuditRequest(viewModel: GameDetailVM) =
    viewModel.gameService.requestGameAwardsToAudit(GameDetailVM.adIdOrDefault(viewModel)
)
