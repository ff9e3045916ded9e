/*
 * Shows one game's detail page: it reads the game id, builds the RecyclerViews and header bindings
 * around GameDetailVM, and fills them from the LiveData observers set up in startObserve. The
 * intro text, the HTML description, the follow/block dialogs and the single-live-event codes all
 * go back through the view model. A downloadBean either opens a URL or starts
 * DownFileMessageService. Its progress comes back as EventBus DownEvents, and only events whose
 * name matches the view model's pageSource update the progress, the tab and the dialog; a
 * completed download installs the APK. App bar scrolling sets the toolbar colour, the title alpha
 * and whether pull-to-refresh is enabled.
 */
package com.module.game.page.detail

import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import banner.BannerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter
import com.lib.core.extensions.visible
import com.lib.core.server.DownEvent
import com.lib.core.server.DownFileMessageService
import com.lib.core.utils.AppUtils
import com.lib.core.utils.SPManager
import com.lib.core.utils.ScreenUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.game.AwardTask
import com.lib.model.game.ConcernBlockBean
import com.lib.model.game.GameDetailConfig
import com.lib.model.game.GameDownBean
import com.liulishuo.filedownloader.BaseDownloadTask
import com.module.base.arouter.PageUtils
import com.module.base.helper.FloatBallHelper
import com.module.base.helper.JumpConfigHelper
import com.module.base.permissions.OnPermissionCallback
import com.module.base.permissions.PermissionScene
import com.module.base.permissions.PermissionsHelper
import com.module.game.R
import com.module.game.adapter.detail.GameItemAdapter
import com.module.game.adapter.detail.GameRankItemAdapter
import com.module.game.adapter.detail.GameWelfareTaskAdapter
import com.module.game.adapter.detail.PersonalTaskAdapter
import app.game.binding.GameDetailBaseBinding
import app.game.binding.GameActivityGameDetailBinding
import app.game.binding.GameDetailHeaderBinding
import app.game.binding.GameDetailProgressBinding
import app.game.binding.GameDetailWelfareRankHeaderBinding
import com.module.game.dialog.AddBlockListConfirmDialog
import com.module.game.dialog.AddConcernSuccessDialog
import com.module.game.dialog.DetailDownloadDialog
import com.module.game.dialog.NoRegisterDialog
import com.module.game.helper.GameTagHelper
import com.module.game.vm.GameDetailVM
import decoration.SpaceItemDecoration
import com.lib.core.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/game/detail")
class GameDetailActivity : Hilt_GameDetailActivity<GameDetailVM, GameActivityGameDetailBinding>() {

    /**
     * Filled from the "gameId" intent extra before initView runs. A null or empty value makes
     * initView finish the activity, and later award requests send "" when it is null.
     */
    @JvmField
    @Autowired(name = "gameId")
    var gameId: String? = ""
    /**
     * Holds the last config emitted by gameDetailConfig, including null. showIntro reads it, and
     * its expand flag keeps the collapsed or expanded state of the intro between clicks.
     */
    private var tagConfig: GameDetailConfig? = null

    // 个人任务
    private val personalTaskAdapter by lazy { PersonalTaskAdapter() }

    //高额奖励
    private val highGameItemAdapter by lazy { GameItemAdapter() }

    //游戏充值
    private val rechargeGameItemAdapter by lazy { GameItemAdapter() }

    // 高额奖励头
    private val highHeaderBinding by lazy { getHighHeaderView() }

    // 游戏充值头
    private val rechargeHeaderBinding by lazy { getRechargeHeaderView() }

    // 福利任务头
    private val welfareHeaderBinding by lazy { getWelfareHeaderView() }

    // 排行榜
    private val rankAdapter by lazy { GameRankItemAdapter() }

    // 福利任务
    private val welfareTaskAdapter by lazy { GameWelfareTaskAdapter() }

    private val bannerAdapter by lazy { BannerAdapter() }
    /**
     * Set only while the app bar is partly collapsed, to the fraction scrolled (0..1); the two end
     * states set the title alpha directly and leave this value alone.
     */
    private var alpha = 0f
    /**
     * Kept in a field so that onDestroy can remove the same listener instance it added to the app
     * bar.
     */
    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Both dialogs are created on first use, reused while the activity lives, and dismissed and
     * nulled in onDestroy.
     */
    private var dlg: DetailDownloadDialog? = null
    private var dialog: NoRegisterDialog? = null

    /**
     * Lets progress events open the download dialog at most once; compareAndSet flips it to true
     * on the first matching event, and nothing shown sets it back.
     */
    private val showDownDialog = AtomicBoolean(false)

    override fun getLayoutResId(): Int {
        return R.layout.game_activity_game_detail
    }

    override fun needEventBus() = true

    override fun needReFreshData() = true

    /**
     * Gets GameDetailVM from this activity's ViewModelStore the first time mViewModel is read, so
     * every caller shares one instance.
     */
    private val viewModelDelegate = ViewModelLazy(
        GameDetailVM::class, { viewModelStore }, { defaultViewModelProviderFactory })
    override val mViewModel: GameDetailVM
        get() = viewModelDelegate.value

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Logger.d("adid->%s", gameId)
        mBinding.viewModel = mViewModel
        // Without an id there is nothing to load, so the activity closes, and the return skips all
        // view wiring below.
        if (gameId.isNullOrEmpty()) {
            finish()
            return
        }
        // gameId is non-empty here, so the !! cannot throw.
        mViewModel.defaultAdId = gameId!!
        mBinding.recommendLayout.tvTag.setOnClickListener { onIntroClick(this, it) }
        mBinding.recommendLayout.tvGameName.setOnClickListener { onConfirmClick(this, it) }
        // Reading highHeaderBinding builds the header lazily at this point, which also sets up
        // personalTaskAdapter and its list inside the header.
        highGameItemAdapter.apply {
            addHeaderView(highHeaderBinding.root)
            setOnItemChildClickListener { adapter, view, position ->
                onTagItemClick(adapter, view, position)
            }
        }
        rechargeGameItemAdapter.apply {
            addHeaderView(rechargeHeaderBinding.root)
            setOnItemChildClickListener { adapter, view, position ->
                onRechargeTagItemClick(adapter, view, position)
            }
        }
        mBinding.tabRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = highGameItemAdapter
        }
        mBinding.gameRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = rechargeGameItemAdapter
        }
        (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.game_detail_welfare_rank_header, null, false
        ) as GameDetailWelfareRankHeaderBinding).apply {
            viewModel = this@GameDetailActivity.mViewModel
            lifecycleOwner = this@GameDetailActivity
            executePendingBindings()
        }.also {
            rankAdapter.addHeaderView(it.root)
        }
        welfareTaskAdapter.apply {
            addHeaderView(welfareHeaderBinding.root)
        }
        // commentRecycler starts on rankAdapter, and the activityList and welfareList observers
        // later swap in whichever adapter matches the list that emitted last.
        mBinding.commentRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(SpaceItemDecoration(bottom = ScreenUtils.dip2px(10)))
            adapter = rankAdapter
        }
        onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(this, appBarLayout, verticalOffset)
        }
        onOffsetChangedListener?.let { mBinding.appBar.addOnOffsetChangedListener(it) }
        mBinding.loadingBar.setOnClickListener { onDownloadClick(this, it) }
        FloatBallHelper.showBall(this, "appCplDetail")
    }

    /**
     * The offset listener is removed before super.onDestroy(); the dialogs are dismissed and the
     * view model's task status is cleared after it.
     */
    override fun onDestroy() {
        FloatBallHelper.destroyeBallView(this)
        onOffsetChangedListener?.let {
            mBinding.appBar.removeOnOffsetChangedListener(it)
        }
        super.onDestroy()
        dlg?.dismiss()
        dialog?.dismiss()
        dlg = null
        dialog = null
        mViewModel.taskStatusObservable.set(null)
        mViewModel.taskStatusMap.clear()
    }

    /**
     * Runs once, through the highHeaderBinding lazy. It binds the view model, blocks touches on
     * seekBar so it only shows progress, and puts personalTaskAdapter into the header's rvList. A
     * tap on an item, or on its tvExclusiveRewardBtn child, sends the same personal award request
     * for that item's dlevel.
     */
    private fun getHighHeaderView(): GameDetailBaseBinding {
        return (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.game_detail_high_reward_header, null, false
        ) as GameDetailBaseBinding).apply {
            vm = this@GameDetailActivity.mViewModel
            lifecycleOwner = this@GameDetailActivity
            seekBar.setOnTouchListener { v, event -> handleTouch(v, event) }
            personalTaskAdapter.apply {
                setOnItemChildClickListener { adapter, view, position ->
                    onExclusiveRewardClick(this@GameDetailActivity, adapter, view, position)
                }
                setOnItemClickListener { adapter, view, position ->
                    onAwardItemChildClick(adapter, view, position)
                }
            }
            rvList.apply {
                layoutManager = LinearLayoutManager(this@GameDetailActivity.mContext)
                addItemDecoration(SpaceItemDecoration(bottom = ScreenUtils.dip2px(10)))
                adapter = personalTaskAdapter
            }
            executePendingBindings()
        }
    }

    /**
     * Built lazily for rechargeGameItemAdapter's header. Its seekBar also swallows touches, so the
     * user cannot drag it.
     */
    private fun getRechargeHeaderView(): GameDetailProgressBinding {
        return (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.game_layout_game_task_header, null, false
        ) as GameDetailProgressBinding).apply {
            seekBar.setOnTouchListener { v, event -> handleTouch(v, event) }
            viewModel = this@GameDetailActivity.mViewModel
            lifecycleOwner = this@GameDetailActivity
            executePendingBindings()
        }
    }

    /**
     * Built lazily for welfareTaskAdapter's header; here progressBar is the view whose touches are
     * swallowed.
     */
    private fun getWelfareHeaderView(): GameDetailHeaderBinding {
        return (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.game_layout_game_welfare_header, null, false
        ) as GameDetailHeaderBinding).apply {
            progressBar.setOnTouchListener { v, event -> handleTouch(v, event) }
            viewModel = this@GameDetailActivity.mViewModel
            lifecycleOwner = this@GameDetailActivity
            executePendingBindings()
        }
    }

    /**
     * Confirming stores false, so showAddSuccess returns early after that; closing without
     * confirming (false) stores true and the dialog keeps showing on later follows.
     */
    class ConcernSuccessCallback : AddConcernSuccessDialog.ResultListener {
        override fun onResult(clickConfirm: Boolean) {
            SPManager.saveAddConcernShow(!clickConfirm)
        }
    }

    private fun showAddSuccess(concernBlockBean: ConcernBlockBean?) {
        if (!SPManager.getAddConcernShow()) return
        // Falls back to the built-in title and note when the bean or either field is null.
        val title = concernBlockBean?.title ?: "关注成功"
        val note = concernBlockBean?.note ?: "下期游戏上线，将为您推送上线提醒~"
        val dialog = AddConcernSuccessDialog(this, title, note)
        dialog.listener = ConcernSuccessCallback()
        dialog.show()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.keyword.observe(this) { onGameIdChanged(this, it) }
        mViewModel.gameDetailConfig.observe(this) { onConfigChanged(this, it) }
        mViewModel.errorMessage.observe(this) { onDescriptionChanged(this, it) }
        mViewModel.newbieTasks.observe(this) {
            highGameItemAdapter.setList(it)
        }
        mViewModel.activityTasks.observe(this) {
            Logger.d("rechargeTasks")
            rechargeGameItemAdapter.setList(it)
        }
        // Rank and welfare lists share commentRecycler, so each emission first reattaches its own
        // adapter before it sets the data.
        mViewModel.activityList.observe(this) {
            mBinding.commentRecycler.adapter = rankAdapter
            rankAdapter.setList(it)
        }
        mViewModel.welfareList.observe(this) {
            mBinding.commentRecycler.adapter = welfareTaskAdapter
            welfareTaskAdapter.setList(it)
        }
        mViewModel.dailyTasks.observe(this) {
            personalTaskAdapter.setList(it)
            // A null or empty list hides the personal task list inside the high-reward header.
            if (it.isNullOrEmpty()) {
                highHeaderBinding.rvList.visibility = View.GONE
            } else {
                highHeaderBinding.rvList.visibility = View.VISIBLE
            }
        }
        // Null emissions are ignored; each non-null bean starts checkAndDown again.
        mViewModel.downloadBean.observe(this) {
            if (it != null) checkAndDown(it)
        }
        registerSingleLiveEvent { onSingleLiveEvent(this, it) }
    }

    /**
     * Hides the whole intro block when the config or its adintro is null or empty. With click=true
     * it flips config.expand first. Expanded shows up to 10 lines with the collapse label, and
     * collapsed shows 2 lines with the more label. The toggle label is visible only for intros of
     * 50 or more characters: a 49-character intro stays at 2 lines and shows no toggle.
     */
    private fun showIntro(click: Boolean = false) {
        mBinding.recommendLayout.clRoot.visible(
            tagConfig?.adintro?.isNotEmpty() ?: false
        )
        val config = tagConfig ?: return
        if (config.adintro.isNullOrEmpty()) return
        if (click) config.expand = !config.expand
        if (config.expand) {
            mBinding.recommendLayout.tvPlayers.maxLines = 10
            mBinding.recommendLayout.tvTag.text = getString(R.string.txt_collapse)
        } else {
            mBinding.recommendLayout.tvPlayers.maxLines = 2
            mBinding.recommendLayout.tvTag.text = getString(R.string.txt_more)
        }
        mBinding.recommendLayout.tvTag.visible(config.adintro!!.length >= 50)
    }

    /**
     * 个人任务领奖
     */
    private fun onAwardItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not an AwardTask, or are null, end the click without a request.
        val awardTask = adapter.getItem(position) as AwardTask? ?: return
        mViewModel.requestGamePersonalTaskAward(gameId ?: "", awardTask.dlevel)
    }

    /**
     * Only taps on tvGameTag navigate. The ?: return inside the argument leaves the method before
     * schemePath runs when toOceanWorldRouter gives null.
     */
    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tvGameTag) {
            PageUtils.schemePath(
                mContext, JumpConfigHelper.toOceanWorldRouter() ?: return
            )
        }
    }

    private fun onRechargeTagItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.tvGameTag) {
            PageUtils.schemePath(
                mContext, JumpConfigHelper.toOceanWorldRouter() ?: return
            )
        }
    }

    /**
     * The block-list action runs only after the user confirms; toggleFollow is the same call
     * onConfirmClick makes directly.
     */
    private fun addBlockConfirmDialog() {
        val dialog = AddBlockListConfirmDialog(this)
        dialog.listener = object : AddBlockListConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                mViewModel.toggleFollow()
            }
        }
        dialog.show()
    }

    /**
     * Reuses one dialog, refreshes its binding right away with the game's adName (or the fallback
     * text), and calls show() only when it is not already showing, so repeated clicks or events
     * don't stack windows.
     */
    private fun showDownloadDialog() {
        if (dlg == null) dlg = DetailDownloadDialog(this)
        dlg?.let { dialog ->
            val title = mViewModel.baseInfo.get()?.adName ?: "温馨提醒"
            dialog.downloadUrl = title
            dialog.mBinding.title = title
            dialog.mBinding.executePendingBindings()
            if (!dialog.isShowing) dialog.show()
        }
    }

    private fun showNoRegisterDialog() {
        if (dialog == null) dialog = NoRegisterDialog(this)
        dialog?.takeIf { !it.isShowing }?.show()
    }

    /**
     * Turns <p> tags, in both spacing variants of the tleft class, into <span> so paragraphs
     * render inline without block breaks. It then swaps every URLSpan for a ClickableSpan with the
     * same range and flags. A URL containing "window.location.reload()" sends event 10048, which
     * onSingleLiveEvent turns into loadGameDetail; any other non-empty URL opens in the in-app web
     * page.
     */
    private fun onDescriptionChanged(text: String?) {
        val html = text
            ?.replace("<p  class=\"tleft\">", "<span>")
            ?.replace("<p class=\"tleft\">", "<span>")
            ?.replace("<p>", "<span>")
            ?.replace("</p>", "</span>")
        // FROM_HTML_MODE_COMPACT exists only from API 24; older devices use the one-argument
        // overload.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
        val builder = SpannableStringBuilder(spanned)
        builder.getSpans(0, builder.length, URLSpan::class.java)
            .forEach { span ->
                val start: Int = builder.getSpanStart(span)
                val end: Int = builder.getSpanEnd(span)
                val flags: Int = builder.getSpanFlags(span)
                val clickable: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = span.url
                        if (TextUtils.isEmpty(url)) return
                        if (url.contains("window.location.reload()")) {
                            mViewModel.sendSingleLiveEvent(10048)
                        } else {
                            PageUtils.jumpToWeb(url)
                        }
                    }
                }
                builder.setSpan(clickable, start, end, flags)
                // Removing the original URLSpan keeps the default link handler from also firing on
                // the same text.
                builder.removeSpan(span)
            }
        //必须设置，否则链接点击不生效
        mBinding.recommendLayout.tvTime.movementMethod = LinkMovementMethod.getInstance()
        mBinding.recommendLayout.tvTime.text = builder
    }

    /**
     * Runs on the main thread, so it can touch views. Type 1 matches by packName, types 2 and 4 by
     * the task tag, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(downEvent: DownEvent?) {
        downEvent ?: return
        when (downEvent.downType) {
            1 -> {
                progress(downEvent.packName, downEvent.progress)
            }
            2 -> {
                // For types 2 and 4 the task's tag (the package name the download service set) is
                // matched against the view model's pageSource.
                completed(downEvent.task.tag.toString(), downEvent.task)
            }
            4 -> {
                onFailed(downEvent.task.tag.toString(), downEvent.e)
            }
        }
    }

    private fun openAppDetails() {
        // The positive button sends the user to the app's permission settings through AppUtils;
        // the negative button only closes the dialog.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("你还未获取存储权限哦，现在去获取？")
        builder.setPositiveButton("确定") { _, _ ->
            AppUtils.jumpPermissionSetting(mActivity)
        }
        builder.setNegativeButton("取消", null)
        builder.show()
    }

    /**
     * downType 2 opens appUrl in the in-app web page and 1 in an external browser. Any other value
     * starts DownFileMessageService with packageName and appUrl, but only after the DOWNLOAD_APP
     * permission check succeeds. A failed check does nothing.
     */
    private fun checkAndDown(bean: GameDownBean) {
        when (bean.downType) {
            2 -> {
                PageUtils.jumpToWeb(bean.appUrl)
            }
            1 -> {
                AppUtils.jumpBrowser(mActivity, bean.appUrl)
            }
            else -> {
                PermissionsHelper.checkActivity(
                    this, PermissionScene.DOWNLOAD_APP,
                    object : OnPermissionCallback {
                        override fun onSuccess() {
                            DownFileMessageService.startActionFoo(
                                mContext, bean.packageName, bean.appUrl,
                            )
                        }

                        override fun onFail() {
                        }
                    })
            }
        }
    }

    private fun progress(pageSource: String?, progress: Int) {
        // Kotlin's String?.equals treats two nulls as equal, so a null name matches when
        // pageSource is also null.
        if (pageSource.equals(mViewModel.pageSource)) {
            mViewModel.selectedTab.set(5)
            // offsetTop carries the download progress; completed sets it to 100 and onFailed
            // resets it to 0.
            mBinding.offsetTop = progress
            if (showDownDialog.compareAndSet(false, true)) {
                showDownloadDialog()
            }
        }
    }

    private fun completed(pageSource: String?, task: BaseDownloadTask?) {
        if (pageSource.equals(mViewModel.pageSource)) {
            mViewModel.selectedTab.set(1)
            mBinding.offsetTop = 100
            // The download dialog is closed before installing, and the APK is installed only when
            // the task reports a target file path.
            dlg?.takeIf { it.isShowing }?.dismiss()
            val fileUrl: String? = task?.targetFilePath
            if (fileUrl != null) {
                AppUtils.installAPK(mContext, File(fileUrl))
            }
        }
    }

    private fun onFailed(pageSource: String?, throwable: Throwable) {
        // On a failed download for this page it returns to tab 1, clears the progress, logs the
        // cause and shows a toast.
        if (pageSource.equals(mViewModel.pageSource)) {
            mViewModel.selectedTab.set(1)
            mBinding.offsetTop = 0
            Logger.d("下载失败: %s", throwable.localizedMessage)
            ToastUtil.showToast("下载失败")
        }
    }

    /**
     * Each helper takes the activity as a parameter and reaches its private members from here; the
     * instance lambdas in initView and startObserve call them.
     */
    companion object {
        @JvmStatic
        fun onConfirmClick(activity: GameDetailActivity, v: View?) {
            // Only an explicit false asks for confirmation first. A null value, like true, toggles
            // follow at once.
            if (activity.mViewModel.isAwardEnabled.get() == false) {
                activity.addBlockConfirmDialog()
            } else activity.mViewModel.toggleFollow()
        }

        @JvmStatic
        fun onIntroClick(activity: GameDetailActivity, v: View) {
            activity.showIntro(true)
        }

        @JvmStatic
        fun onConfigChanged(activity: GameDetailActivity, config: GameDetailConfig?) {
            // A null config is stored but returns before showIntro, so the intro views keep their
            // previous state.
            activity.tagConfig = config
            if (config == null) {
                return
            }
            val tags = config.tags
            val isTagsEmpty = tags == null || tags.isEmpty()
            // llTabs is shown when tags are null or empty and hidden otherwise, while
            // GameTagHelper fills llInfo from the same tags.
            activity.mBinding.recommendLayout.llTabs.visible(isTagsEmpty)
            GameTagHelper.run { initGameTag(activity.mBinding.recommendLayout.llInfo, config.tags) }
            activity.showIntro()
        }

        @JvmStatic
        fun onExclusiveRewardClick(
            activity: GameDetailActivity,
            adapter: BaseQuickAdapter<*, *>, v: View, position: Int
        ) {
            // Only taps on tvExclusiveRewardBtn count; other child views of the item do nothing
            // here.
            if (v.id == R.id.tvExclusiveRewardBtn) {
                val awardTask = adapter.getItem(position) as AwardTask?
                if (awardTask != null) {
                    activity.mViewModel.requestGamePersonalTaskAward(
                        activity.gameId ?: "", awardTask.dlevel
                    )
                }
            }
        }

        @JvmStatic
        fun onDownloadClick(activity: GameDetailActivity, v: View?) {
            activity.showDownloadDialog()
        }

        @JvmStatic
        fun onGameIdChanged(activity: GameDetailActivity, gameId: String) {
            // Both task adapters get the same keyword value through setProgress every time keyword
            // emits.
            activity.highGameItemAdapter.setProgress(gameId)
            activity.rechargeGameItemAdapter.setProgress(gameId)
        }

        @JvmStatic
        fun onDescriptionChanged(activity: GameDetailActivity, intro: String?) {
            activity.onDescriptionChanged(intro)
        }

        @JvmStatic
        fun onSingleLiveEvent(activity: GameDetailActivity, message: Message?) {
            message ?: return
            // 10046 opens the no-register dialog, 10048 (sent by description links) reloads the
            // detail, and 10053 shows the follow-success dialog with message.obj. Any other code
            // is ignored.
            when (message.what) {
                10046 -> activity.showNoRegisterDialog()
                10048 -> activity.mViewModel.loadGameDetail()
                10053 -> activity.showAddSuccess(message.obj as ConcernBlockBean?)
            }
        }

        // 消费触摸事件
        @JvmStatic
        fun handleTouch(view: View?, event: MotionEvent?): Boolean {
            // Returning true consumes every event, so the seek and progress bars show values the
            // user cannot change.
            return true
        }

        @JvmStatic
        fun onAppBarOffsetChanged(
            activity: GameDetailActivity, appBarLayout: AppBarLayout, offset: Int
        ) {
            // Pull-to-refresh works only when the app bar is fully expanded (offset 0); any upward
            // scroll makes the offset negative.
            activity.mBinding.refreshLayout.isEnabled = offset >= 0
            val abs: Int = Math.abs(offset)
            val totalScrollRange: Int = appBarLayout.totalScrollRange
            // Fully collapsed means a white toolbar, an opaque dark title and dark status-bar
            // icons, and fully expanded means the reverse. When totalScrollRange is 0, abs 0
            // equals it, so the collapsed branch wins.
            if (abs == totalScrollRange) {
                val color = ContextCompat.getColor(activity, R.color.white)
                activity.mBinding.toolbar.setBackgroundColor(color)
                activity.mBinding.titleView.alpha = 1f
                activity.mBinding.titleView.setTextColor(
                    ContextCompat.getColor(activity, R.color.text_color)
                )
                val barColor = ContextCompat.getColor(activity, R.color.text_color)
                activity.mBinding.offsetBottom = barColor
                ToolbarAdapter.setStatusBarDarkMode(activity.mBinding.coordinator, true)
            } else if (abs == 0) {
                val color = ContextCompat.getColor(activity, R.color.transparent)
                activity.mBinding.toolbar.setBackgroundColor(color)
                activity.mBinding.titleView.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                activity.mBinding.titleView.alpha = 0f
                val barColor = ContextCompat.getColor(activity, R.color.white)
                activity.mBinding.offsetBottom = barColor
                ToolbarAdapter.setStatusBarDarkMode(activity.mBinding.coordinator, false)
            } else {
                // In between, the title fades with the scroll: offset -150 with a range of 300
                // gives alpha 0.5.
                activity.alpha = abs * 1.0f / totalScrollRange
                Logger.d("alpha->%f", activity.alpha)
                activity.mBinding.titleView.alpha = activity.alpha
            }
        }
    }
}
