/*
 * Handles a failed detail load by putting the detail view model back to an empty state, ignoring
 * the error itself. Loading stops, and pageIndex, the counter behind the loaded handler's periodic
 * event, restarts at 0. Task, text and progress fields are nulled, emptied or zeroed, and
 * selectedTab is set to 7, the code the loaded handler uses when limit is 1.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.GameDetailVM

/**
 * 任务详情重置回调。
 */
class GameDetailResetHandler(
    private val gameDetailVm: GameDetailVM,
) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        gameDetailVm.isPageLoading.setValue(false)
        gameDetailVm.pageIndex = 0
        gameDetailVm.title.set("")
        gameDetailVm.gameDetail.set(null)
        gameDetailVm.baseInfo.set(null)
        gameDetailVm.errorMessage.postValue("")
        gameDetailVm.subtitle.set(null)
        gameDetailVm.isSubscribed.set(false)
        gameDetailVm.isAwardEnabled.set(false)
        gameDetailVm.tags.set(emptyList())
        gameDetailVm.newbieTasks.postValue(emptyList())
        gameDetailVm.activityTasks.postValue(emptyList())
        gameDetailVm.growthTasks.set(emptyList())
        gameDetailVm.welfareTasks.set(emptyList())
        gameDetailVm.pageSource = ""
        gameDetailVm.webUrl = null
        gameDetailVm.selectedTab.set(7)
        gameDetailVm.currentTask.set(null)
        gameDetailVm.rewardDesc.set("")
        gameDetailVm.taskCount.set(0)
        gameDetailVm.rewardText.set("")
        gameDetailVm.selectedTask.set(null)
        gameDetailVm.statusText.set("")
        gameDetailVm.selectedIndex.set(0)
        gameDetailVm.buttonText.set("")
        gameDetailVm.selectedWelfare.set(null)
        gameDetailVm.downloadUrl.set("")
        gameDetailVm.welfareIndex.set(0)
        gameDetailVm.downloadText.set("")
        // All three tab keys turn false, and the same map is set on taskStatusObservable again.
        gameDetailVm.apply {
            taskStatusMap.put(0, false)
            taskStatusMap.put(1, false)
            taskStatusMap.put(2, false)
            taskStatusObservable.set(taskStatusMap)
        }
    }
}
