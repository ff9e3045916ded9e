/*
 * When the request fails, posts an empty list to hotGames so the hot-game list is cleared.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.GameSearchVM

// 搜索失败回调
class SearchEmptyOnErrorCallback(
    private val viewModel: GameSearchVM
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        viewModel.hotGames.postValue(emptyList())
    }

}
