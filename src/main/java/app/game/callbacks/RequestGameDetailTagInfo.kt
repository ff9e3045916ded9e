package app.game.callbacks

import com.module.game.vm.GameDetailVM

/** @description 游戏详情功能：查询游戏标签信息 */
suspend fun requestGameDetailTagInfo(viewModel: GameDetailVM) = viewModel.gameService.requestGameDetailTagInfo(viewModel.defaultAdId)
