package app.game.callbacks

import com.module.game.vm.GameDetailVM

// 申请屏蔽游戏
suspend fun blockGameRequest(viewModel: GameDetailVM, blockState: Int) =
    viewModel.gameService.requestGameAddRemoveBlock(GameDetailVM.adIdOrDefault(viewModel), blockState)
