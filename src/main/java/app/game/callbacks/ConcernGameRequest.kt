package app.game.callbacks

import com.module.game.vm.GameDetailVM

// 申请关注游戏
suspend fun concernGameRequest(viewModel: GameDetailVM, addMode: Int) =
    viewModel.gameService.requestGameAddRemoveConcern(
        GameDetailVM.adIdOrDefault(viewModel),
        addMode
    )
