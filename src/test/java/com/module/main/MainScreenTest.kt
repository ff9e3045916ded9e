package com.module.main

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.start
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.waitFor
import com.lib.model.config.MainTabResponse
import com.lib.model.helper.UserUtils
import com.module.base.helper.MainTabHelper
import com.module.login.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's tabs, their clicks, back, and the version check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MainScreenTest {

    /** The tab config the last test left in memory (a new process starts without it). */
    @Before
    fun newProcess() {
        MainTabHelper.mainTabResponse = null
        com.module.base.helper.AccountManager.signOff() // the user another test cached statically
    }

    private fun tabs(main: MainActivity) = main.findViewById<RecyclerView>(R.id.tabRecycler)

    private fun shownTabs(main: MainActivity): List<String> =
        waitFor("the tabs") { texts(tabs(main)).takeIf { it.isNotEmpty() } }

    /**
     * The stand-in's tabs are shown and stored; a tab other than home asks a visitor to log in and
     * leaves the page (the version check: BaseJobsTest).
     */
    @Test
    fun tabsFromTheStandInAndTheLoginClick() {
        val main = StartKit.startMain()
        assertEquals(listOf("首页", "试玩", "海洋世界", "彩贝游戏", "我的"), waitFor("the five tabs") { texts(tabs(main)).takeIf { it.size == 5 } })
        MainTabHelper.mainTabResponse = null
        assertEquals(List(5) { true }, MainTabHelper.getMainTabs()!!.tabs!!.map { it.wasFragment }) // the stand-in's, not the defaults
        val pager = main.findViewById<ViewPager>(R.id.contentViewPager)

        tabs(main).getChildAt(4).performClick()
        assertTrue(UserUtils.needLogin())
        nextStarted(LoginActivity::class.java)
        assertEquals(0, pager.currentItem)
    }

    /** A link to a tab with a page event, then a tab tap within 300 ms: the event is posted once and the app runs on. */
    @Test
    fun aPageEventThenAQuickTabTap() {
        val intent = StartKit.mainIntent()
        StartKit.signIn("1390000" + (1000..9999).random())
        val main = start(intent) as MainActivity
        shownTabs(main)
        StartKit.controllerOf(main).newIntent(Intent().putExtra("tab", "mine").putExtra("arg", """{"bottomTag":"mine"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        tabs(main).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, main.findViewById<ViewPager>(R.id.contentViewPager).currentItem)
    }

    /** Back on the first tab warns and stays; a second back within 2 s closes the app. */
    @Test
    fun backTwiceWithinTwoSecondsCloses() {
        val main = StartKit.startMain()
        shownTabs(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * The trial tab asks for the phone state first: the reason, then Android's request; once it is
     * granted the tab is asked for, which sends a visitor to login.
     */
    @Test
    fun theTrialTabAsksForThePhoneStateFirst() {
        val main = StartKit.startMain()
        shownTabs(main)
        // Android's phone group, which the reason dialog shows; Robolectric's package manager lists no groups.
        shadowOf(main.packageManager).addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply { name = "android.permission-group.PHONE"; labelRes = android.R.string.untitled })
        tabs(main).getChildAt(1).performClick()
        val agree = main.getString(R.string.permission_agree)
        waitFor("the reason") {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d -> d.window!!.decorView.touchables.firstOrNull { it is android.widget.TextView && it.text == agree } }
        }.performClick()
        val asked = waitFor("Android's request") { shadowOf(main).lastRequestedPermission }
        assertEquals(listOf(android.Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())
        shadowOf(StartKit.app).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        nextStarted(LoginActivity::class.java)
    }

    /** The next start shows the stored tabs without asking the stand-in. */
    @Test
    fun theNextStartShowsTheStoredTabs() {
        val store = com.lib.core.utils.SPUtils.getInstance(MainTabHelper.TAB_MAIN).apply { clear() } // kept from an earlier test
        val intent = StartKit.mainIntent()
        // The splash stores the stand-in's tabs from requests on GlobalScope; they land first.
        waitFor("the tabs the splash stores") { store.getObject(MainTabHelper.SP_MAIN_TAB, MainTabResponse::class.java)?.tabs?.takeIf { it.size == 5 } }
        val stored = MainTabHelper.getDefaultTabConfig().tabs.take(3)
        MainTabHelper.saveMainTabs(MainTabResponse(stored))
        MainTabHelper.mainTabResponse = null
        assertEquals(listOf("首页", "试玩", "海洋世界"), shownTabs(start(intent) as MainActivity))
    }
}
