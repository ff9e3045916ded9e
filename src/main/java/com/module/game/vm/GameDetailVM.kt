/*
 * Backs the game detail screen. loadGameDetail issues three requests, and the handler objects for
 * those requests receive this view model and write their results into its fields. toggleFollow and
 * the personal task award claim use the same request helpers. A successful claim reloads the task
 * info for the current tabPosition through the companion helper.
 */
package com.module.game.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.game.callbacks.blockGameRequest
import app.game.callbacks.BlockToggleCallback
import app.game.callbacks.BlockToggleErrorCallback
import app.game.callbacks.DismissLoadingOnFailCallback
import app.game.callbacks.GameDetailConfigHandler
import app.game.callbacks.GameDetailEmptyErrorHandler
import app.game.callbacks.fetchGameDetail
import app.game.callbacks.GameDetailListHandler
import app.game.callbacks.GameDetailLoadedHandler
import app.game.callbacks.GameDetailResetHandler
import app.game.callbacks.GameDetailWorldObserver
import app.game.callbacks.IgnoreErrorHandler
import app.game.callbacks.requestGamePersonalTaskInfo
import app.game.callbacks.requestGameDetailTagInfo
import app.game.callbacks.requestUserSeaWorld
import app.game.callbacks.SilentErrorHandlerThree
import com.lib.core.base.BaseViewModel
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.game.ActivityList
import com.lib.model.game.AwardTask
import com.lib.model.game.BaseInfo
import com.lib.model.game.ExWelfareList
import com.lib.model.game.GameDetail
import com.lib.model.game.GameDetailConfig
import com.lib.model.game.GameDownBean
import com.lib.model.helper.AppConfigUtils
import com.lib.network.api.GameServices
import com.lib.network.api.UserServices
import com.lib.network.exception.AppException
import com.lib.network.response.WaResponse
import com.module.base.arouter.PageUtils
import com.module.base.arouter.UrlUtils
import com.module.base.common.request
import com.module.base.common.requests
import com.module.base.third.umeng.UMengUtils
import java.util.LinkedHashMap

class GameDetailVM(val gameService: GameServices, val userService: UserServices) : BaseViewModel() {

    //保存下webUrl 用于跳转h5
    var webUrl: String? = null
    /**
     * Passed as the taskType when tasks are reloaded after an award claim, so it should match the
     * selected tab before a claim is made.
     */
    var tabPosition = 0

    val isPageLoading = MediatorLiveData<Boolean>()
    val title = ObservableField<String>()

    val keyword = MutableLiveData<String>("")
    val gameDetailConfig = MutableLiveData<GameDetailConfig>()
    var pageSource = ""
    var isSubscribed = ObservableField<Boolean>(false)
    var isAwardEnabled = ObservableField<Boolean>(false)
    var subtitle = ObservableField<String>()
    val errorMessage = MutableLiveData<String?>()

    var isDownloaded = ObservableField<Boolean>()

    var bannerImage = ObservableField<String>()
    var selectedTab = ObservableField<Int>()

    val gameDetail = ObservableField<GameDetail>()
    val baseInfo = ObservableField<BaseInfo>()
    val tags = ObservableField<List<String>>()
    val dailyTasks = MutableLiveData<List<AwardTask>>()
    val newbieTasks = MutableLiveData<List<AwardTask>>()
    val growthTasks = ObservableField<List<AwardTask>>()
    val activityTasks = MutableLiveData<List<AwardTask>>()
    val welfareTasks = ObservableField<List<AwardTask>>()

    val activityList = MutableLiveData<List<ActivityList>>()
    val welfareList = MutableLiveData<List<ExWelfareList>>()

    @JvmField
    val currentTask = ObservableField<AwardTask?>()
    @JvmField
    val taskCount = ObservableField<Int>(0)
    @JvmField
    val rewardText = ObservableField<String>()
    @JvmField
    val rewardDesc = ObservableField<String>()

    @JvmField
    val selectedTask = ObservableField<AwardTask?>()
    @JvmField
    val selectedIndex = ObservableField<Int>(0)
    @JvmField
    val buttonText = ObservableField<String?>()
    @JvmField
    val statusText = ObservableField<String?>()
    //福利
    @JvmField
    val selectedWelfare = ObservableField<ExWelfareList?>()
    @JvmField
    val welfareIndex = ObservableField<Int>(0)
    @JvmField
    val downloadText = ObservableField<String?>()
    @JvmField
    val downloadUrl = ObservableField<String?>()

    val downloadBean = MutableLiveData<GameDownBean?>()
    var taskStatusMap = linkedMapOf<Int, Boolean>()
    @JvmField
    var taskCountTab = ObservableField<Int>()
    @JvmField
    var taskStatusObservable = ObservableField<LinkedHashMap<Int, Boolean>>()
    /**
     * Fallback that adIdOrDefault returns when baseInfo or its adid is null.
     */
    var defaultAdId = ""

    internal var pageIndex = 1
    /**
     * Seeds the header title, an empty subtitle, a not-downloaded state, a zero task count and the
     * configured banner image before any data arrives.
     */
    init {
        title.set("游戏详情")
        subtitle.set("")
        isDownloaded.set(false)
        taskCountTab.set(0)
        bannerImage.set(AppConfigUtils.gameDetailImg())
    }



    /**
     * 跳转进入gameH5
     */
    fun openUrl() {
        // If UrlUtils does not accept webUrl as http, only a toast is shown and no page opens.
        if (!UrlUtils.isHttp(webUrl)) {
            ToastUtil.showToast("参数错误，轻刷新后重试")
            return
        }
        PageUtils.jumpToWeb(webUrl)
    }

    fun toggleFollow() {
        // An enabled award sends -1, and false or unset sends 1. The same value goes to the
        // request and to both callbacks.
        val action = if (isAwardEnabled.get() == true) -1 else 1
        requests(
            { blockGameRequest(this, action) },
            BlockToggleCallback(action, this),
            BlockToggleErrorCallback(action)
        )
    }



    fun loadGameDetail() {
        UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_open")
        DeviceInfoUtils.checkAndRequestOaid()
        // The world and tag requests have their own error handlers and are not tied to
        // isPageLoading.
        request({ requestUserSeaWorld(this) }, GameDetailWorldObserver(this), IgnoreErrorHandler)
        request({ requestGameDetailTagInfo(this) }, GameDetailConfigHandler(this), SilentErrorHandlerThree)
        // 加载游戏详情页
        isPageLoading.value = true
        request({ fetchGameDetail(this) }, GameDetailLoadedHandler(this), GameDetailResetHandler(this), DismissLoadingOnFailCallback(this))

    }


    /**
     * 个人任务领取
     */
    fun requestGamePersonalTaskAward(gameCode: String, taskId: Long) {
        requests({
            // The cast lets the success block read isSuccess and view whatever the payload type
            // is.
            gameService.requestGamePersonalTaskAward(gameCode, taskId) as WaResponse<Any>
        }, {
            if (it.isSuccess) {
                // A successful claim refetches tasks for tabPosition. Otherwise the response's
                // view text is shown as a toast.
                reloadAfterAward(this, gameCode, tabPosition)
            } else {
                ToastUtil.showToast(it.view)
            }
        }, ErrorToastHandler)
    }

    /**
     * Shared error handler that shows the server's error text as a toast.
     */
    object ErrorToastHandler : (AppException) -> Unit {
        override fun invoke(e: AppException) {
            ToastUtil.showToast(e.errorMsg)
        }

    }


    companion object {
        /**
         * Returns baseInfo's adid as a string, so adid 123 gives "123". If baseInfo or its adid is
         * null, defaultAdId is returned.
         */
        @JvmStatic
        fun adIdOrDefault(vm: GameDetailVM): String =
            vm.baseInfo.get()?.adid?.toString()
                ?: vm.defaultAdId

        @JvmStatic
        fun reloadAfterAward(vm: GameDetailVM, gameCode: String, taskType: Int) {
            vm.request({ requestGamePersonalTaskInfo(vm, gameCode, taskType) }, GameDetailListHandler(vm), GameDetailEmptyErrorHandler(vm))
        }
    }

    /**
     * Refresh reruns the whole loadGameDetail sequence, including the tracked open event.
     */
    override fun reFreshData() {
        loadGameDetail()
    }
}
