package app.game.callbacks

import com.module.game.vm.GameDetailVM

/** @description 游戏详情功能：获取游戏个人任务信息 */
suspend fun requestGamePersonalTaskInfo(viewModel: GameDetailVM, gameCode: String, role: Int) = viewModel.gameService.requestGamePersonalTaskInfo(gameCode, role)
