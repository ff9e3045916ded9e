/*
 * Posts the received games to hotGames, capped at the first eight.
 */
package app.game.callbacks

import com.lib.model.game.GameBean
import com.module.game.vm.GameSearchVM

//（热门）推荐游戏回调
class SearchResultsCallback(
    private val viewModel: GameSearchVM
) : Function1<List<GameBean>, Unit> {

    override fun invoke(it: List<GameBean>) {
        viewModel.hotGames.postValue(
            when {
                it.isEmpty() -> emptyList()
                // subList returns a view over the input list rather than a copy; for example, 20
                // games post items 0 through 7.
                it.size >= 8 -> it.subList(0, 8)
                else -> it
            }
        )
    }

}
