package com.module.game

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.game.binding.CpaGameBinding
import com.elririo.sdk.core.SdkConfig
import com.elririo.sdk.net.api.CpaListApi
import com.elririo.sdk.network.Response
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.app
import com.elritia.kakawan.StartKit.fragments
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.elritia.kakawan.StartKit.start
import com.elritia.kakawan.StartKit.shownText
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.views
import com.elritia.kakawan.StartKit.waitFor
import com.lib.model.entity.HomeDataEntityType
import com.module.base.arouter.PageUtils
import com.module.game.adapter.GameHomeAdapter
import com.module.game.page.cpa.GameCpaFragment
import com.module.game.page.cpa.GameCpaListFragment
import com.module.game.page.home.HomeFragment
import com.module.game.page.cpl.BenefitDialogActivity
import com.module.game.page.detail.GameDetailActivity
import com.module.game.page.search.GameSearchActivity
import com.module.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog


/** The game module's jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class GameJobsTest {

    /** The pages a test started are destroyed, so none stays registered (EventBus) for the next. */
    @org.junit.After
    fun finished() = StartKit.finished()

    /** The launcher, the agreement, the visitor session, then (game pages are behind the router's login check) the phone login; the main screen. */
    private fun startMain(): FragmentActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        com.module.base.helper.AccountManager.signOff() // the user an earlier test cached statically
        val main = StartKit.mainIntent()
        StartKit.signIn("1390000" + (1000..9999).random())
        return start(main) as FragmentActivity
    }

    private fun tap(root: View, text: String) =
        shownText(root, text)!!.let { v ->
            generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun startedName(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The home tab shows the header, banners, recently played and the sections from the config. */
    @Test
    fun homeTabShowsItsSections() {
        val main = startMain()
        val home = waitFor("the home tab") { fragments(main).filterIsInstance<HomeFragment>().firstOrNull() }
        val screen = waitFor("the home sections") { home.view?.let { texts(it) }?.takeIf { "贝壳榜" in it } }
        assertTrue(screen.containsAll(listOf("试玩榜", "贝壳榜", "收益榜")))

        // The user ranking row shows the day's names, and 周榜 the week's; the game ranking row shows the first game.
        val list = views(home.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter is GameHomeAdapter }
        fun row(type: Int) = waitFor("the ranking row $type") {
            (list.adapter as GameHomeAdapter).data.indexOfFirst { it.itemType == type }.takeIf { it >= 0 }?.let { at ->
                list.scrollToPosition(at)
                list.findViewHolderForAdapterPosition(at)?.itemView
            }
        }
        val users = row(HomeDataEntityType.RANKING_DAILY)
        waitFor("the day's names") { texts(users).takeIf { it.containsAll(listOf("小鱼", "阿星")) } }
        (androidx.databinding.DataBindingUtil.getBinding<app.game.binding.RankingHeaderBinding>(users)!!).selfRankView.performClick()
        waitFor("the week's names") { texts(row(HomeDataEntityType.RANKING_DAILY)).takeIf { "阿星" in it && "小鱼" !in it } }
        waitFor("the game ranking") { texts(row(HomeDataEntityType.RANKING_AVG)).takeIf { "欢乐钓鱼大师" in it } }
    }

    /** The header opens the mine tab; a game of a section's grid opens its link: the game's detail, which stays open. */
    @Test
    fun homeTabTapsOpenTheirPages() {
        val main = startMain()
        val home = waitFor("the home tab") { fragments(main).filterIsInstance<HomeFragment>().firstOrNull() }
        shadowOf(app).clearNextStartedActivities()
        home.mBinding.headerLayout.performClick()
        assertEquals("mine", nextStarted(MainActivity::class.java).getStringExtra(com.module.base.arouter.RouterKey.KEY_TAB))

        val grid = waitFor("a section's games") {
            views(home.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .firstOrNull { it.adapter is com.module.game.adapter.GameGameAdapter && it.findViewHolderForAdapterPosition(0) != null }
        }
        val game = (grid.adapter as com.module.game.adapter.GameGameAdapter).data[0]
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = start(nextStarted(GameDetailActivity::class.java))
        waitFor("the game's detail") { texts(detail).takeIf { game.gameName in it } }
        assertFalse(detail.isFinishing)
    }

    /** The trial tab's top tabs, the CPL categories and a category's games. */
    @Test
    fun trialTabShowsCategoriesAndGames() {
        val main = startMain()
        tap(main.window.decorView, "试玩")
        val screen = waitFor("the trial tab") { texts(main.window.decorView).takeIf { "高额赚" in it && "简单赚" in it } }
        waitFor("a category's games") { texts(main.window.decorView).takeIf { t -> t.any { "欢乐钓鱼大师" in it } } }
    }

    /** A category tap asks /api/games/gameNotify; its games about to go offline show in the notice, a row opens the game. */
    @Test
    fun categoryTapShowsTheNotice() {
        val main = startMain()
        tap(main.window.decorView, "试玩")
        waitFor("the categories") { texts(main.window.decorView).takeIf { "新游" in it } }
        tap(main.window.decorView, "新游")
        val notice = waitFor("the notice") { (ShadowDialog.getLatestDialog() as? com.module.game.dialog.OnlineNoticeDialog)?.takeIf { it.isShowing } }
        assertEquals("the unread dot", View.VISIBLE, notice.mBinding.dotIcon.visibility)
        val rows = notice.mBinding.onlineList
        waitFor("a row") { rows.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        nextStarted(GameDetailActivity::class.java)
    }

    /**
     * The CPA list and a tap opening the ad-wall SDK's detail page for this user; a task
     * submitted there puts its CPA, and only it, in the "mine" list.
     */
    @Test
    fun cpaListOpensTheAdWallDetail() {
        SdkConfig.host = StartKit.backend.baseUrl() + "adwall/" // the SDK's server, which the app has no setting for
        val main = startMain()
        tap(main.window.decorView, "试玩")
        waitFor("the trial tab") { texts(main.window.decorView).takeIf { "简单赚" in it } }
        tap(main.window.decorView, "简单赚")
        waitFor("the cpa list") { texts(main.window.decorView).takeIf { "注册拿红包" in it } }
        val name = shownText(main.window.decorView, "注册拿红包")!!
        assertEquals(name, DataBindingUtil.findBinding<CpaGameBinding>(name)!!.nameText)
        shadowOf(app).clearNextStartedActivities()
        tap(main.window.decorView, "注册拿红包")
        assertEquals("com.elririo.sdk.cpa.activity.CpaAdDetailActivity", waitFor("the ad-wall page") { startedName() })

        var sent = false // the SDK hands an answer without error to onErrorResponse, as its detail page reads it
        CpaListApi.submitTask("2001", "t1", emptyList()).enqueue(object : Response.Listener<JSONObject> {
            override fun onResponse(response: Response<JSONObject>) {}
            override fun onErrorResponse(response: Response<JSONObject>) { sent = response.result.optInt("code", -1) == 0 }
        })
        waitFor("the submission") { sent.takeIf { it } }
        tap(fragments(main).filterIsInstance<GameCpaFragment>().first().requireView(), "我的")
        val mine = waitFor("the mine list") { fragments(main).filterIsInstance<GameCpaListFragment>().firstOrNull { it.pageType == 1 } }
        assertEquals(listOf("注册拿红包"), waitFor("the CPA taken part in") { mine.mViewModel.cpaList.value?.map { it.adname } })
    }

    /** Game detail; start task by downType: web page for 2, download service otherwise. */
    @Test
    fun gameDetailStartsTheTaskByDownType() {
        startMain()
        val web = open(GameDetailActivity::class.java) { PageUtils.gameDetail("1004") }
        waitFor("the detail") { texts(web.window.decorView).takeIf { "合成大西瓜" in it } }
        shadowOf(app).clearNextStartedActivities()
        web.let { (it.mBinding as app.game.binding.GameActivityGameDetailBindingImpl).btnDownload.performClick() }
        assertEquals("com.module.web.page.X5WebActivity", waitFor("the web page") { startedName() })

        val down = open(GameDetailActivity::class.java) { PageUtils.gameDetail("1001") }
        waitFor("the detail") { texts(down.window.decorView).takeIf { t -> t.any { "开心消消乐" in it } } }
        down.let { (it.mBinding as app.game.binding.GameActivityGameDetailBindingImpl).btnDownload.performClick() }
        assertEquals("com.lib.core.server.DownFileMessageService",
            waitFor("the download") { shadowOf(app).nextStartedService?.component?.className })
    }

    /**
     * Follow (the stand-in keeps it; the success dialog shows) and unfollow; hiding asks to
     * confirm first, showing again doesn't. A game with no award names labels its third tab 福利活动.
     */
    @Test
    fun gameDetailFollowsAndHides() {
        startMain()
        val page = open(GameDetailActivity::class.java) { PageUtils.gameDetail("1002") }
        val vm = page.mViewModel
        waitFor("the detail") { vm.baseInfo.get() }
        assertEquals("福利活动", waitFor("the tabs") { page.mBinding.contentLayout.thirdTextView.text?.toString() })
        val header = views(page.window.decorView).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.game.binding.GameLayoutGameDetailHeaderBindingImpl
        }
        header.tvConcern.performClick()
        waitFor("the follow dialog") { (ShadowDialog.getLatestDialog() as? com.module.game.dialog.AddConcernSuccessDialog)?.takeIf { it.isShowing } }
        assertEquals(true, vm.isSubscribed.get())
        header.tvConcern.performClick()
        waitFor("the unfollow") { vm.isSubscribed.get()?.takeIf { !it } }

        page.mBinding.recommendLayout.tvGameName.performClick()
        val confirm = waitFor("the confirm dialog") { (ShadowDialog.getLatestDialog() as? com.module.game.dialog.AddBlockListConfirmDialog)?.takeIf { it.isShowing } }
        assertEquals(false, vm.isAwardEnabled.get())
        confirm.mBinding.btnConfirm.performClick()
        waitFor("the hide") { vm.isAwardEnabled.get()?.takeIf { it } }
        page.mBinding.recommendLayout.tvGameName.performClick()
        waitFor("the show again") { vm.isAwardEnabled.get()?.takeIf { !it } }
        assertTrue(ShadowDialog.getLatestDialog() === confirm)
    }

    /** Claiming a personal task's reward puts it to audit; a second claim gets the stand-in's refusal. */
    @Test
    fun gameDetailClaimsAPersonalReward() {
        startMain()
        val page = open(GameDetailActivity::class.java) { PageUtils.gameDetail("1001") }
        val tasks = waitFor("the personal tasks") {
            views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .firstOrNull { it.adapter is com.module.game.adapter.detail.PersonalTaskAdapter && it.findViewHolderForAdapterPosition(0) != null }
        }
        fun claim() = waitFor("the task's row") { tasks.findViewHolderForAdapterPosition(0)?.takeIf { !tasks.isLayoutRequested } }
            .itemView.findViewById<View>(R.id.tvExclusiveRewardBtn).performClick()
        assertEquals(false, page.mViewModel.dailyTasks.value!![0].toAudit)
        claim()
        waitFor("the audit") { page.mViewModel.dailyTasks.value?.get(0)?.toAudit?.takeIf { it } }
        claim()
        waitFor("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == "奖励已申请，请等待审核" } }
    }

    /** The benefit pop-up lists the pop sets; a tap on an unread one marks it read and opens it. */
    @Test
    fun benefitPopUpMarksReadAndOpens() {
        startMain()
        val page = open(BenefitDialogActivity::class.java) { PageUtils.showBenefit("xw") }
        waitFor("the pop sets") { page.mViewModel.benefitList.value?.takeIf { it.size == 2 } }
        val unread = page.mViewModel.unreadCount.get()!!
        page.mBinding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.mBinding.ivIconOne.performClick()
        // The pop set's link opens in the web page.
        assertEquals(com.elritia.kakawan.StartKit.backend.baseUrl() + "h5/pop-new-user",
            nextStarted(Class.forName("com.module.web.page.X5WebActivity")).getStringExtra("url"))
        val again = open(BenefitDialogActivity::class.java) { PageUtils.showBenefit("xw") }
        waitFor("one fewer unread") { again.mViewModel.unreadCount.get()?.takeIf { it == unread - 1 } }

        // A platform without pop sets: the pop-up closes itself.
        val none = open(BenefitDialogActivity::class.java) { PageUtils.showBenefit("jhl") }
        waitFor("the pop-up to close") { none.isFinishing.takeIf { it } }
    }

    /** A search lists its results and is kept in the history; clear-all empties it. */
    @Test
    fun searchListsResultsAndKeepsHistory() {
        startMain()
        val page = open(GameSearchActivity::class.java) { PageUtils.gameSearch("钓鱼") }
        waitFor("the results") { texts(page.window.decorView).takeIf { "欢乐钓鱼大师" in it } }
        waitFor("the history") { page.mViewModel.historyList.value?.takeIf { it.map { h -> h.keyword } == listOf("钓鱼") } }
        waitFor("hot keywords") { page.mViewModel.suggestions.value?.takeIf { it.isNotEmpty() } }

        // A search without results shows the empty view; the history lists it first.
        page.mViewModel.keyword.set("无此游戏")
        page.mViewModel.submitSearch(page.mBinding.searchInput)
        waitFor("the empty view") { page.mViewModel.emptyState.get()?.takeIf { it && page.mViewModel.searchResults.value?.isEmpty() == true } }
        waitFor("the history, newest first") {
            page.mViewModel.historyList.value?.takeIf { it.map { h -> h.keyword } == listOf("无此游戏", "钓鱼") }
        }

        // Clear-all (the footer's icon) empties the history.
        val footer = waitFor("the footer") {
            views(page.window.decorView).firstNotNullOfOrNull {
                androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.game.binding.GameSearchFooterBinding
            }
        }
        footer.emptyImage.performClick()
        waitFor("an empty history") { page.mViewModel.historyList.value?.takeIf { it.isEmpty() } }
    }
}
