package app.game.callbacks

import com.module.game.vm.GameDetailVM

/**
 * 获取任务详情请求块。
 */
suspend fun fetchGameDetail(gameDetailVm: GameDetailVM) =
    gameDetailVm.gameService.requestGameDetail(GameDetailVM.adIdOrDefault(gameDetailVm))
