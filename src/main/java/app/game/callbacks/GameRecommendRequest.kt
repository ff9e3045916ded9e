package app.game.callbacks

import com.module.game.vm.GameSearchVM

// 获取推荐游戏
suspend fun gameRecommendRequest(viewModel: GameSearchVM) =
    viewModel.gameService.requestGameList(1, 20, "-2")
