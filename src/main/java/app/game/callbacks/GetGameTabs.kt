package app.game.callbacks

import com.module.game.vm.GameVM

/** @description 游戏界面功能：加载页面tab */
suspend fun getGameTabs(viewModel: GameVM) = viewModel.configServices.requestGameTopTabConfig()
