package app.game.callbacks

import com.module.game.vm.HomeVM

// 获取用户信息
suspend fun userInfoRequest(viewModel: HomeVM) = viewModel.userServices.requestUserInfo()
