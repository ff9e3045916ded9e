package com.module.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lib.model.advert.PlatformAdvertResponse
import com.module.base.helper.RewardHelper
import com.module.base.third.tencent.QQRepository
import com.module.base.third.tencent.WeChatRepository
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CompletableFuture
import com.lib.model.room.database.AppDatabase
import com.lib.model.room.entity.AddressEntity
import com.module.base.widgets.address.BottomDialog
import listener.AddressSelectionListener
import backend.UdpPeer
import com.module.base.netty.NettyHelper
import java.util.concurrent.TimeUnit
import com.lib.core.utils.AppUtils
import com.liulishuo.filedownloader.services.FileDownloadService
import util.UrlUtil
import java.io.File
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.app.ApplicationHolder
import com.lib.model.helper.UserUtils
import com.lib.model.model.UpdateBean
import com.lib.model.model.UserBean
import com.lib.model.model.UserToken
import com.lib.network.exception.AppException
import com.module.base.arouter.RouterPath
import com.module.base.arouter.SchemeFilterActivity
import com.module.base.dialog.SystemBulletinDialog
import com.module.base.dialog.UpdateDialog
import com.module.base.helper.AccountManager
import com.module.base.helper.ExceptionHelper
import com.module.main.MainActivity
import com.lib.core.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.app
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.shownText
import com.elritia.kakawan.StartKit.startMain
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.waitFor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The base module's jobs, run from the app's start (Application from the manifest, splash, main screen). */
@RunWith(RobolectricTestRunner::class)
class BaseJobsTest {

    @Before
    fun standIns() {
        StartKit.newProcess()
        AccountManager.signOff() // the user cached statically by an earlier test in this JVM
        shadowOf(app).clearNextStartedActivities()
    }

    /** A signed-in user whose session lasts a day. */
    private fun signedInUser(): UserBean {
        val later = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        return UserBean(userId = 4242, nickname = "tester", token = UserToken("tok-4242", later, later))
    }

    private fun scheme(link: String): Activity =
        Robolectric.buildActivity(SchemeFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    /** An exampleapp:// link opens the page schemePath maps it to: route page, web page, or login first. */
    @Test
    fun deepLinkOpensTheMappedPage() {
        val page = scheme("exampleapp://m.exampleapp.example:8888/app/page/main/index?tab=game")
        val main = nextStarted(MainActivity::class.java)
        assertEquals("game", main.getStringExtra("tab"))
        assertTrue(page.isFinishing)

        scheme("exampleapp://m.exampleapp.example/app/page/need/login/user/message")
        nextStarted(Class.forName("com.module.login.login.LoginActivity"))
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className?.endsWith("MessageActivity") == true })

        val web = "${StartKit.backend.baseUrl()}h5/notice"
        scheme("exampleapp://$web")
        assertEquals(web, nextStarted(Class.forName("com.module.web.page.X5WebActivity")).getStringExtra("url"))
    }

    /** A /user/ page while logged out opens login and the navigation ends; signed in it opens. */
    @Test
    fun loginGateStopsUserPagesWhileLoggedOut() {
        var interrupted = false
        var arrived = false
        val callback = object : NavCallback() {
            override fun onArrival(postcard: Postcard?) { arrived = true }
            override fun onInterrupt(postcard: Postcard?) { interrupted = true }
        }
        ARouter.getInstance().build(RouterPath.PAGER_MESSAGE).navigation(null, callback)
        nextStarted(Class.forName("com.module.login.login.LoginActivity"))
        waitFor("the interrupt") { interrupted.takeIf { it } }
        assertFalse(arrived)

        AccountManager.signIn(signedInUser())
        ARouter.getInstance().build(RouterPath.PAGER_MESSAGE).navigation(null, callback)
        nextStarted(Class.forName("com.module.user.page.message.MessageActivity"))
        assertTrue(arrived)
    }

    /** signIn stores user and token in tab_user; signOff clears them. */
    @Test
    fun accountSignInStoresAndSignOffClears() {
        AccountManager.signIn(signedInUser())
        val stored = SPUtils.getInstance("tab_user").getString("sp_user")
        assertTrue(stored, stored.contains("tok-4242"))
        UserUtils.mUserBean = null
        assertTrue(UserUtils.isLogin())
        assertEquals(4242L, UserUtils.getUserId())

        AccountManager.signOff()
        UserUtils.mUserBean = null
        assertFalse(UserUtils.isLogin())
        assertEquals("", SPUtils.getInstance("tab_user").getString("sp_user"))
    }

    /** 523 shows the maintenance notice; 100252/100254 sign off and open login; others are not intercepted. */
    @Test
    fun exceptionHelperHandlesServerCodes() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(ExceptionHelper.handleInterceptorException(AppException(523, "维护中", "维护中")))
        assertFalse(ExceptionHelper.handleInterceptorException(AppException(400, "bad", "bad")))

        ExceptionHelper.handleCustomException(AppException(523, "系统维护到十点", "系统维护到十点"))
        val notice = waitFor("the notice") { ShadowDialog.getLatestDialog() as? SystemBulletinDialog }
        assertTrue(notice.isShowing)
        assertTrue(texts(notice.window!!.decorView).contains("系统维护到十点"))
        notice.setOnDismissListener(null) // dismissing it exits the app
        notice.dismiss()
        ApplicationHolder.dialog = null
        ExceptionHelper.showSysNotice.set(false)

        for (code in listOf(100252, 100254)) {
            AccountManager.signIn(signedInUser())
            ExceptionHelper.handleCustomException(AppException(code, "token", "token"))
            assertFalse(UserUtils.isLogin())
            nextStarted(Class.forName("com.module.login.login.LoginActivity"))
        }
        assertTrue(page.isFinishing)
    }

    /** The main screen asks /api/app/update; the newer version shows UpdateDialog; "update now" downloads into the app's folder and hands the file to the installer. */
    @Test
    fun newerVersionShowsTheUpdateDialog() {
        SPUtils.getInstance("tab_version").saveLong("app_update_version", 0L) // asked once a day
        startMain()
        val dialog = waitFor("the update dialog") { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.takeIf { it.isShowing } }
        assertEquals("2.0.4", dialog.updateBean.version)
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("2.0.4") })

        // "Update now": FileDownloader's service (Android would bind it; Robolectric needs it handed over).
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        shownText(dialog.window!!.decorView, app.getString(R.string.base_update_normal))!!.performClick()
        val install = waitFor("the installer") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
        }
        val file = File(AppUtils.getAppPath(app), UrlUtil.toFileName(dialog.updateBean.url!!) + ".apk")
        assertTrue(file.path, file.length() > 0)
        assertTrue(install.dataString!!.endsWith(file.name))
    }

    /** A forced update can't be dismissed (back key, outside touch, no cancel button). */
    @Test
    fun forcedUpdateCannotBeDismissed() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UpdateDialog(page, UpdateBean(versionId = 205, updateFlag = 1, version = "2.0.5", intro = "必须更新"))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        assertNull(shownText(dialog.window!!.decorView, app.getString(R.string.cancel)))
    }

    /** On the home tab the levitation ball and the red packet show; the red packet counts down; a click opens its link. */
    @Test
    fun floatBallShowsOnTheHomeTab() {
        val main = startMain()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        val ball = waitFor("the ball") { content.findViewWithTag<View>("ball_view_tag")?.takeIf { it.isShown } }
        val red = waitFor("the red packet") { content.findViewWithTag<View>("ball_red_view_tag")?.takeIf { it.isShown } }
        val timer = ball.findViewById<TextView>(R.id.tvTimer)
        waitFor("the countdown") { timer.text.toString().takeIf { timer.isShown && it.matches(Regex("09:5\\d")) } }

        AccountManager.signIn(signedInUser())
        while (shadowOf(app).nextStartedActivity != null) Unit
        ball.performClick()
        assertEquals("1001", nextStarted(Class.forName("com.module.game.page.detail.GameDetailActivity")).extras!!.get("gameId").toString())
        red.performClick()
        assertEquals("1002", nextStarted(Class.forName("com.module.game.page.detail.GameDetailActivity")).extras!!.get("gameId").toString())
    }

    /** The netty client (started off the main thread, as AppInitializer does) handshakes with the UDP peer and answers its Ping with a Pong. */
    @Test
    fun nettyClientHandshakesAndAnswersPing() {
        val peer = UdpPeer.start()
        try {
            Thread({ NettyHelper.start() }, "netty-udp-test").apply { isDaemon = true }.start()
            val hello = peer.poll(10, TimeUnit.SECONDS)
            assertEquals(UdpPeer.HANDSHAKE, hello?.magic)
            // The peer answers the handshake; the client goes on with a Ping of status + 1.
            val ping = generateSequence { peer.poll(5, TimeUnit.SECONDS) }.first { it.magic == UdpPeer.PING }
            assertEquals(hello!!.value + 1, ping.value)
            peer.sendPing(777)
            val pong = generateSequence { peer.poll(5, TimeUnit.SECONDS) }.first { it.magic == UdpPeer.PONG }
            assertEquals(777, pong.value)
        } finally {
            peer.close()
        }
    }

    /** The start loads /api/system/config/addressConfig into the address table; the picker walks province, city, county and returns the choice. */
    @Test
    fun addressPickerWalksTheLoadedRegions() {
        val main = startMain()
        waitFor("the address table") {
            CompletableFuture.supplyAsync { // Room answers off the main thread
                AppDatabase.instance.addressDao().getProvinceList("").orEmpty().any { it.name == "广东省" }
            }.get().takeIf { it }
        }
        val dialog = BottomDialog(main)
        var chosen: List<String?>? = null
        dialog.selector.onAddressSelectedListener = AddressSelectionListener { p, c, d -> chosen = listOf(p?.name, c?.name, d?.name) }
        dialog.show()
        val selector = dialog.selector
        fun pick(name: String, level: () -> List<AddressEntity>?) {
            val items = waitFor("the list holding $name") { level()?.takeIf { selector.listView.adapter.count == it.size && it.isNotEmpty() } }
            val i = items.indexOfFirst { it.name == name }
            assertTrue(name, i >= 0)
            selector.listView.performItemClick(null, i, 0)
        }
        pick("广东省") { selector.provinces.takeIf { selector.currentTab == 0 } }
        pick("广州市") { selector.cities.takeIf { selector.currentTab == 1 } }
        pick("天河区") { selector.counties.takeIf { selector.currentTab == 2 } }
        assertEquals(listOf("广东省", "广州市", "天河区"), chosen)
    }

    /** With no QQ or WeChat installed, QQ's share answers through the caller's failure callback (WeChat's and Weibo's: WebJobsTest's bridge). */
    @Test
    fun qqShareFailsWithoutQQ() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(WeChatRepository(app).isWXAppInstalled())
        var failure: UiError? = null
        val qq = QQRepository(page)
        assertFalse(qq.isQQInstalled())
        qq.shareToQQ(page, type = 3, title = "标题", summary = "一起来玩", targetUrl = "https://example.com/", listener = object : IUiListener {
            override fun onError(error: UiError) { failure = error }
            override fun onWarning(code: Int) {}
        })
        assertNotNull(waitFor("the QQ failure") { failure })
    }

    /** A reward video asked for through RewardHelper loads through the ad stand-in, takes the no-ad path and hands the page its answer. */
    @Test
    fun rewardVideoTakesTheNoAdPath() {
        startMain()
        val answers = mutableListOf<PlatformAdvertResponse>()
        RewardHelper.showAdvert("""{"platform":0,"type":0,"advertCode":"945000001","orientation":1}""") { answers += it }
        val noAd = waitFor("the reward answer") { answers.firstOrNull() }
        assertFalse(noAd.complete)
        assertEquals("视频加载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        // The flag is down again: the next ask (a full video) is served, not told to wait.
        RewardHelper.showAdvert("""{"platform":0,"type":1,"advertCode":"945000002"}""") { answers += it }
        val second = waitFor("the full video answer") { answers.getOrNull(1) }
        assertTrue(second.errorMessage != "正在播放请稍后")
        RewardHelper.showAdvert("""{"platform":0,"type":7,"advertCode":"945000003"}""") { answers += it }
        assertEquals("参数错误|不支持的广告类型", waitFor("the refusal") { answers.getOrNull(2) }.errorMessage)
    }
}
