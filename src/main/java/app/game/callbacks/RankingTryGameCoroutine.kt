package app.game.callbacks

import com.module.game.vm.HomeVM

/**
 * 试玩游戏请求块。
 */
suspend fun rankingTryGame(homeVm: HomeVM, enabled: Boolean) =
    homeVm.rankServices.requestRankingTryGame(if (enabled) "0" else "-1")
