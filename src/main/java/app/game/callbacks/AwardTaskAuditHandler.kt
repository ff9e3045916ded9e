/*
 * Marks submitted award tasks as pending review in the detail view model's two task lists, then
 * reposts those lists. Each incoming task is matched by dlevel, first against growthTasks, then
 * against welfareTasks.
 */
package app.game.callbacks

import com.lib.model.game.AwardTask
import com.module.game.vm.GameDetailVM

/** @description 将已提交审核的奖励任务标记为待审核状态 */
class AwardTaskAuditHandler(private val viewModel: GameDetailVM) : (List<AwardTask>) -> Unit {

    override fun invoke(tasks: List<AwardTask>) {
        // An empty submission returns at once and reposts neither list.
        if (tasks.isNotEmpty()) {
            val awardList: List<AwardTask>? = viewModel.growthTasks.get()

            val welfareList: List<AwardTask>? = viewModel.welfareTasks.get()
            tasks.forEach { task ->
                val findTask = awardList?.firstOrNull { it.dlevel == task.dlevel }
                if (findTask != null) {
                    findTask.progress = "待审核"
                    findTask.progressType = true
                    findTask.toAudit = true
                } else {
                    welfareList?.firstOrNull { it.dlevel == task.dlevel }?.let { item ->
                        item.progress = "待审核"
                        item.progressType = true
                        item.toAudit = true
                    }
                }
            }
            // A list that is null or empty is not posted.
            awardList?.let {
                if (it.isNotEmpty()) viewModel.newbieTasks.postValue(it)
            }
            welfareList?.let {
                if (it.isNotEmpty()) viewModel.activityTasks.postValue(it)
            }
        }
    }
}
