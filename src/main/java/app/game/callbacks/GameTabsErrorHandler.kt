/*
 * When the tab request fails, marks the page as not loaded and posts GameVM's default tabs in
 * place of the requested ones.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.GameVM

/** @description 游戏界面功能：加载页面tab失败 */
class GameTabsErrorHandler(private val viewModel: GameVM) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        viewModel.loaded.set(false)
        viewModel.tabs.postValue(GameVM.defaultTabs(viewModel))
    }
}
