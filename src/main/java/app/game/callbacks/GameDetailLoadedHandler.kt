/*
 * Applies a loaded game detail to the detail view model. Base info and award lists are copied into
 * its observables. For the first unfinished task in each of three lists, a need-level text, a
 * current-value text and a rounded percent are derived from the matching awardGroupVal entry. A
 * three-key map of non-empty task groups picks taskCountTab, personalNewer picks the reload
 * position, and the install, bind and limit flags pick the selectedTab code, which is published
 * last, after the award audit request is issued.
 */
package app.game.callbacks

import com.lib.core.helper.FormatHelper
import com.lib.core.utils.AppUtils
import com.lib.core.utils.StringUtils
import com.lib.model.game.AdditionalProp
import com.lib.model.game.AwardTask
import com.lib.model.game.ExWelfareList
import com.lib.model.game.GameDetail
import com.module.base.common.request
import com.module.game.vm.GameDetailVM
import kotlin.math.roundToInt

/**
 * 任务详情加载回调。
 */
class GameDetailLoadedHandler(
    private val gameDetailVm: GameDetailVM,
) : Function1<GameDetail, Unit> {

    override fun invoke(gameDetail: GameDetail) {
        gameDetailVm.isPageLoading.setValue(false)
        gameDetailVm.gameDetail.set(gameDetail)
        gameDetailVm.subtitle.set(gameDetail.userId.toString())
        gameDetailVm.baseInfo.set(gameDetail.adInfoBean?.baseInfo)
        gameDetailVm.isSubscribed.set(gameDetail.adInfoBean?.baseInfo?.wasFollow())
        gameDetailVm.isAwardEnabled.set(gameDetail.adInfoBean?.baseInfo?.wasBlack())
        gameDetailVm.pageSource = gameDetail.adInfoBean?.baseInfo?.pageName ?: ""
        gameDetailVm.webUrl = gameDetail.adInfoBean?.baseInfo?.h5ActivateUrl
        gameDetailVm.errorMessage.postValue(gameDetail.adInfoBean?.baseInfo?.appShowMsg ?: "")
        gameDetailVm.title.set(gameDetail.adInfoBean?.baseInfo?.adName ?: "任务详情")
        gameDetailVm.tags.set(gameDetail.adInfoBean?.awardName)

        // Tasks from award0 feed both the newbieTasks LiveData and the growthTasks observable; a
        // missing bean or list becomes an empty list, never null.
        val newbieTasks: List<AwardTask> = gameDetail.adInfoBean?.awardList?.award0 ?: emptyList()
        gameDetailVm.newbieTasks.postValue(newbieTasks)
        gameDetailVm.growthTasks.set(newbieTasks)

        val activityTasks: List<AwardTask> = gameDetail.adInfoBean?.awardList?.award1 ?: emptyList()
        gameDetailVm.activityTasks.postValue(activityTasks)
        gameDetailVm.welfareTasks.set(activityTasks)

        // Only one list is posted: activityList when exWelfareList is empty, welfareList
        // otherwise; the other keeps its previous value.
        if (gameDetail.exWelfareList.isEmpty()) {
            gameDetailVm.activityList.postValue(gameDetail.activityList)
        } else {
            gameDetailVm.welfareList.postValue(gameDetail.exWelfareList)
        }

        val analystMap: Map<Int, AdditionalProp>? = gameDetail.adInfoBean?.awardGroupVal
        // Each group's focus is its first entry whose progressType is false; it is null when the
        // list is empty or every entry has progressType true.
        val currentTask: AwardTask? = newbieTasks.firstOrNull { !it.progressType }
        val selectedTask: AwardTask? = activityTasks.firstOrNull { !it.progressType }
        val welfareTask: ExWelfareList? = gameDetail.exWelfareList.firstOrNull { !it.progressType }

        gameDetailVm.currentTask.set(currentTask)
        // The entry is looked up by the task's awardgroup; a null task, a null map or an absent
        // key all give null.
        val currentAnalyst: AdditionalProp? = currentTask?.let { analystMap?.get(it.awardgroup) }
        if (currentTask != null && currentAnalyst != null) {
            val leftText: String =
                FormatHelper.formatBigUnit(currentTask.needlevel) + currentAnalyst.event
            // Example: needlevel 200 and value "50" give current 50.0, rewardDesc as formatted 200
            // plus event, rewardText as formatted 50 plus event, and taskCount 25. A non-numeric
            // value gives current 0.0 and a rewardText of the event alone.
            val current: Double = if (StringUtils.isNumeric(currentAnalyst.value)) {
                currentAnalyst.value?.toDouble() ?: 0.0
            } else {
                0.0
            }
            val rightText: String = if (StringUtils.isNumeric(currentAnalyst.value)) {
                FormatHelper.formatBigUnit(current) + currentAnalyst.event
            } else {
                "" + currentAnalyst.event
            }
            // The positive needlevel guard avoids 0.0/0.0, which is NaN, because roundToInt throws
            // on NaN.
            if (currentTask.needlevel > 0.0) {
                gameDetailVm.taskCount.set(
                    (current * 100 / currentTask.needlevel).roundToInt()
                )
            } else {
                gameDetailVm.taskCount.set(0)
            }
            gameDetailVm.rewardText.set(rightText)
            gameDetailVm.rewardDesc.set(leftText)
        }
        // A null entry covers both a missing task and a missing map entry, so exactly one of this
        // block and the one above runs.
        if (currentAnalyst == null) {
            gameDetailVm.taskCount.set(0)
            gameDetailVm.rewardText.set("")
            gameDetailVm.rewardDesc.set("")
        }

        gameDetailVm.selectedTask.set(selectedTask)
        val selectedAnalyst: AdditionalProp? = selectedTask?.let { analystMap?.get(it.awardgroup) }
        // This is the same derivation for the first open activity task, written to selectedIndex,
        // buttonText and statusText.
        if (selectedTask != null && selectedAnalyst != null) {
            val leftText: String =
                FormatHelper.formatBigUnit(selectedTask.needlevel) + selectedAnalyst.event
            val current: Double = if (StringUtils.isNumeric(selectedAnalyst.value)) {
                selectedAnalyst.value?.toDouble() ?: 0.0
            } else {
                0.0
            }
            val rightText: String = if (StringUtils.isNumeric(selectedAnalyst.value)) {
                FormatHelper.formatBigUnit(current) + selectedAnalyst.event
            } else {
                "" + selectedAnalyst.event
            }
            if (selectedTask.needlevel > 0.0) {
                gameDetailVm.selectedIndex.set(
                    (current * 100 / selectedTask.needlevel).roundToInt()
                )
            } else {
                gameDetailVm.selectedIndex.set(0)
            }
            gameDetailVm.buttonText.set(rightText)
            gameDetailVm.statusText.set(leftText)
        }
        if (selectedAnalyst == null) {
            gameDetailVm.selectedIndex.set(0)
            gameDetailVm.buttonText.set("")
            gameDetailVm.statusText.set("")
        }

        gameDetailVm.selectedWelfare.set(welfareTask)
        val welfareAnalyst: AdditionalProp? = welfareTask?.let { analystMap?.get(it.awardgroup) }
        // This is the same derivation for the first open extra-welfare entry; downloadUrl receives
        // the need-level text and downloadText the current-value text.
        if (welfareTask != null && welfareAnalyst != null) {
            val leftText: String =
                FormatHelper.formatBigUnit(welfareTask.needlevel) + welfareAnalyst.event
            val current: Double = if (StringUtils.isNumeric(welfareAnalyst.value)) {
                welfareAnalyst.value?.toDouble() ?: 0.0
            } else {
                0.0
            }
            val rightText: String = if (StringUtils.isNumeric(welfareAnalyst.value)) {
                FormatHelper.formatBigUnit(current) + welfareAnalyst.event
            } else {
                "" + welfareAnalyst.event
            }
            if (welfareTask.needlevel > 0.0) {
                gameDetailVm.welfareIndex.set(
                    (current * 100 / welfareTask.needlevel).roundToInt()
                )
            } else {
                gameDetailVm.welfareIndex.set(0)
            }
            gameDetailVm.downloadText.set(rightText)
            gameDetailVm.downloadUrl.set(leftText)
        }
        if (welfareAnalyst == null) {
            gameDetailVm.welfareIndex.set(0)
            gameDetailVm.downloadText.set("")
            gameDetailVm.downloadUrl.set("")
        }

        // Key 0 and key 1 are true when award0 and award1 are non-empty; key 2 depends on
        // activityList alone, whatever exWelfareList holds.
        gameDetailVm.taskStatusMap.put(
            0,
            !gameDetail.adInfoBean?.awardList?.award0.isNullOrEmpty()
        )
        gameDetailVm.taskStatusMap.put(
            1,
            !gameDetail.adInfoBean?.awardList?.award1.isNullOrEmpty()
        )
        gameDetailVm.taskStatusMap.put(
            2,
            !gameDetail.activityList.isNullOrEmpty()
        )
        gameDetailVm.taskStatusObservable.set(gameDetailVm.taskStatusMap)
        // taskCountTab becomes the first key, in the map's iteration order, whose value is true;
        // if none is true it keeps its old value. The !! holds because all three keys were just
        // put.
        for (key in gameDetailVm.taskStatusMap.keys) {
            if (gameDetailVm.taskStatusMap[key]!!) {
                gameDetailVm.taskCountTab.set(key)
                break
            }
        }

        // personalNewer true gives position 1; false or missing gives 0.
        gameDetailVm.tabPosition =
            if (gameDetail.adInfoBean?.baseInfo?.personalNewer == true) 1 else 0
        GameDetailVM.reloadAfterAward(gameDetailVm, GameDetailVM.adIdOrDefault(gameDetailVm), gameDetailVm.tabPosition)

        // This stays 0 when baseInfo is null.
        var selectedTab: Int = 0
        gameDetail.adInfoBean?.baseInfo?.let { baseInfo ->
            if (baseInfo.appBind && !baseInfo.appReg) {
                // 每累计 4 次发送一次事件
                if (gameDetailVm.pageIndex > 0 && gameDetailVm.pageIndex % 4 == 0) {
                    gameDetailVm.sendSingleLiveEvent(10046)
                    gameDetailVm.pageIndex = 0
                }
                gameDetailVm.pageIndex++
            }
            // Codes: not installed gives 1; installed, bound and needActvivate gives 2; installed
            // and bound gives 3; installed and unbound gives 6; limit 1 overrides all of these
            // with 7.
            selectedTab = if (AppUtils.isApkInstalled(baseInfo.pageName)) {
                if (baseInfo.appBind && baseInfo.needActvivate) {
                    2
                } else if (baseInfo.appBind) {
                    3
                } else {
                    6
                }
            } else {
                1
            }
            if (baseInfo.limit == 1) {
                selectedTab = 7
            }
        }

        // AwardTaskAuditHandler takes the audit result, and errors go to SilentErrorHandler.
        gameDetailVm.request(
            { awardsAuditRequest(gameDetailVm) },
            AwardTaskAuditHandler(gameDetailVm),
            SilentErrorHandler,
        )
        gameDetailVm.selectedTab.set(selectedTab)
    }
}
