/*
 * Forwards each received tab config to the list view model by posting it to cplTabConfig.
 */
package app.game.callbacks

import com.lib.model.game.GameCplTabConfig
import com.module.game.vm.GameListVM

/**
 * 游戏 tab 配置成功回调。
 */
class GameCplTabConfigObserver(
    private val gameListVm: GameListVM,
) : Function1<GameCplTabConfig, Unit> {

    override fun invoke(config: GameCplTabConfig) {
        gameListVm.cplTabConfig.postValue(config)
    }
}
