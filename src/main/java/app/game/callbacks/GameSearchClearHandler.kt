/*
 * Ignores its Unit input and reloads search history through the search view model.
 */
package app.game.callbacks

import com.module.game.vm.GameSearchVM

/**
 * 重新加载搜索历史的回调。
 */
class GameSearchClearHandler(
    private val gameSearchVm: GameSearchVM,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        gameSearchVm.getSearchHistory()
    }
}
