/*
 * Publishes a loaded game detail configuration through postValue on the detail view model, so it
 * can be called from background threads.
 */
package app.game.callbacks

import com.lib.model.game.GameDetailConfig
import com.module.game.vm.GameDetailVM

/** @description 游戏详情功能：获取游戏详情配置页面 */
class GameDetailConfigHandler(private val viewModel: GameDetailVM) : (GameDetailConfig) -> Unit {

    override fun invoke(config: GameDetailConfig) {
        viewModel.gameDetailConfig.postValue(config)
    }
}
