package app.game.callbacks

import com.module.game.vm.HomeVM

// 获取海螺余额
suspend fun conchBalanceRequest(viewModel: HomeVM) =
    viewModel.userServices.requestUserConchBalance()
