package app.game.callbacks

import com.module.game.vm.HomeVM

/** @description 游戏首页功能：加载banner页面 */
suspend fun requestBannerConfig(viewModel: HomeVM) = viewModel.bannerServices.requestBannerConfig("home")
