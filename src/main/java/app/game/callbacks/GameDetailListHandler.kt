/*
 * Posts a loaded daily-task list to the detail view model. The unchecked cast lets any List<*>
 * through without checking element types.
 */
package app.game.callbacks

import androidx.lifecycle.MutableLiveData
import com.module.game.vm.GameDetailVM

/** @description 游戏详情功能：加载游戏每日任务 */
class GameDetailListHandler(private val viewModel: GameDetailVM) : (List<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(task: List<*>) {
        (viewModel.dailyTasks as MutableLiveData<List<*>>).postValue(task)
    }
}
