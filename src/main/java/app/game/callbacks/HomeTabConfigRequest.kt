package app.game.callbacks

import com.module.game.vm.HomeVM

// （首页）获取tag
suspend fun homeTabConfigRequest(viewModel: HomeVM) =
    viewModel.configServices.requestHomeTabConfig()
