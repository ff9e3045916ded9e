/*
 * When the daily-task request fails, posts an empty list to dailyTasks; the exception itself is
 * ignored.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.GameDetailVM

/** @description 游戏详情功能：加载游戏每日任务失败 */
class GameDetailEmptyErrorHandler(private val viewModel: GameDetailVM) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        viewModel.dailyTasks.postValue(emptyList())
    }
}
