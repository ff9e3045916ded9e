package app.game.callbacks

import com.module.game.vm.GameDetailVM

/** @description 游戏详情功能：获取新手开始任务奖金信息 */
suspend fun requestGameStartTask(viewModel: GameDetailVM) = viewModel.gameService.requestGameStartTask(GameDetailVM.adIdOrDefault(viewModel))
