/*
 * Reloads search history through the search view model whenever notified; the Unit argument is
 * ignored.
 */
package app.game.callbacks

import com.module.game.vm.GameSearchVM

/** @description 游戏搜索页面功能：收到通知后重新加载搜索历史 */
class GameSearchRefreshHandler(private val viewModel: GameSearchVM) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        viewModel.getSearchHistory()
    }
}
