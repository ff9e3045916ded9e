/*
 * Drives the web pages under Robolectric: the system WebView page, the X5 page, the main page's
 * web tab and the JavaScript bridge named android. Each test opens a page by route and takes the
 * WebView from the first child of its binding's container. It then calls the clients' callbacks by
 * hand and checks loaded URLs, reload and goBack counts and view visibility through the shadow.
 * Bridge calls answer by loading a javascript: URL, so tests idle the main looper and read
 * lastLoadedUrl. LoginWebKit.started runs before each test and StartKit.finished after it; refresh
 * fires a SwipeRefreshLayout's listener as a pull would.
 */
package com.module.web

import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebActivityBindingImpl
import app.databinding.WebPageBindingImpl
import app.jsbridge.WebBridge
import com.lib.core.server.DownFileService
import com.lib.core.widgets.x5web.X5WebView
import com.module.base.arouter.PageUtils
import com.module.login.LoginWebKit
import com.elritia.kakawan.StartKit.backend
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.module.login.LoginWebKit.toast
import com.elritia.kakawan.StartKit.app
import com.elritia.kakawan.StartKit.fragments
import com.elritia.kakawan.StartKit.waitFor
import com.module.login.login.LoginActivity
import com.module.main.MainActivity
import com.module.web.page.WebActivity
import com.module.web.page.WebFragment
import com.module.web.page.X5WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    @Before
    fun start() = LoginWebKit.started()

    @After
    fun end() = com.elritia.kakawan.StartKit.finished()

    /**
     * Every page URL is on the backend under h5/; for example, url("one") is baseUrl plus
     * "h5/one".
     */
    private fun url(page: String) = backend.baseUrl() + "h5/" + page

    /**
     * Returns the page together with the WebView it placed first in the binding's container.
     */
    private fun systemPage(url: String): Pair<WebActivity, WebView> {
        val page = open(WebActivity::class.java) { PageUtils.jumpToSysWeb(url) }
        return page to ((page.mBinding as WebPageBindingImpl).webViewContainer.getChildAt(0) as WebView)
    }

    /** The system web page: load, title, progress, error and retry, back through history, close. */
    @Test
    fun systemWebPage() {
        val (page, web) = systemPage(url("one"))
        val b = page.mBinding as WebPageBindingImpl
        val shadow = shadowOf(web)
        // The page loads the URL it was routed with.
        assertEquals(url("one"), shadow.lastLoadedUrl)

        // The title view doesn't echo the title the page reports: a different text is shown.
        shadow.webChromeClient.onReceivedTitle(web, "闲玩任务")
        assertEquals("示例乐园任务", b.titleView.text.toString())
        // Progress goes straight to the progress bar: 40 in, 40 shown.
        shadow.webChromeClient.onProgressChanged(web, 40)
        assertEquals(40, b.progressBar.progress)

        // Calls the deprecated error callback directly, as for a failed host lookup; the error
        // layout then shows.
        @Suppress("DEPRECATION")
        shadow.webViewClient.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", url("one"))
        assertEquals(View.VISIBLE, b.errorLayout!!.root.visibility)
        // Tapping the error layout reloads once and hides the layout again.
        b.errorLayout!!.root.performClick()
        assertEquals(1, shadow.reloadInvocations)
        assertEquals(View.GONE, b.errorLayout!!.root.visibility)

        // With history, the nav icon goes back and the page stays; without history, the same tap
        // finishes the page.
        shadow.setCanGoBack(true)
        b.navIcon.performClick()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(page.isFinishing)
        shadow.setCanGoBack(false)
        b.navIcon.performClick()
        assertTrue(page.isFinishing)
    }

    /** The page's WebView pauses and resumes with it; the back key goes back; close. */
    @Test
    fun systemWebPageResumesAndCloses() {
        val (page, web) = systemPage(url("one"))
        // Pausing and resuming the activity is passed on to its WebView.
        com.elritia.kakawan.StartKit.controllerOf(page).pause().resume()
        assertTrue(shadowOf(web).wasOnPauseCalled())
        assertTrue(shadowOf(web).wasOnResumeCalled())
        shadowOf(web).setCanGoBack(true)
        // onKeyDown returns true because it handles back itself, going back in the WebView.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(web).goBackInvocations)
        (page.mBinding as WebPageBindingImpl).closeIcon.performClick()
        assertTrue(page.isFinishing)
    }

    /** Alipay H5 pay pages go to the Alipay SDK instead of the WebView; other pages load. */
    @Test
    fun alipayPayUrlsGoToTheAlipaySdk() {
        // The shadow holds the client the page set on its WebView.
        val (_, web) = systemPage(url("one"))
        val client = shadowOf(web).webViewClient
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(web, url("two")))
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(web, "https://mclient.alipay.com/cashier/mobilepay.htm?alipay_exterface_invoke_assign_target=invoke_abc&alipay_exterface_invoke_assign_sign=_abc"))
    }

    /** The X5 page: load, pull to refresh, error view with reload, back, close. */
    @Test
    fun x5WebPage() {
        val page = open(X5WebActivity::class.java) { PageUtils.jumpToWeb(url("one")) }
        val b = page.mBinding as WebActivityBindingImpl
        val x5 = b.webViewContainer.getChildAt(0) as X5WebView
        // The shadow inspects the system WebView that the X5WebView returns from view.
        val web = shadowOf(x5.view as WebView)
        assertEquals(url("one"), web.lastLoadedUrl)

        // Pull to refresh reloads once; the error view's retry below makes it two, since the count
        // adds up over the test.
        refresh(b.swipeRefresh)
        assertEquals(1, web.reloadInvocations)
        x5.webViewClient.onReceivedError(x5, WebViewClient.ERROR_CONNECT, "refused", url("one"))
        assertEquals(View.VISIBLE, b.errorLayout!!.root.visibility)
        b.errorLayout!!.root.performClick()
        assertEquals(2, web.reloadInvocations)
        assertEquals(View.GONE, b.errorLayout!!.root.visibility)

        // closeButton finishes the page even while history remains.
        web.setCanGoBack(true)
        b.navButton.performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        b.closeButton.performClick()
        assertTrue(page.isFinishing)
    }

    /** The web tab of the main page (ocean world), signed in: load, refresh, error, reload. */
    @Test
    fun webTabInTheMainPage() {
        // Signs in through the login view model's WeChat path, which then starts the main page.
        open(LoginActivity::class.java) { PageUtils.login() }.mViewModel.loginByWechat("wx-web-tab")
        nextStarted(MainActivity::class.java)
        // The route argument ocean selects the web tab, whose URL is h5/ocean.
        val main = open(MainActivity::class.java) { PageUtils.main("ocean") }
        // Waits until the WebFragment has its view, as its binding is read next.
        val tab = waitFor("the web tab") { fragments(main).filterIsInstance<WebFragment>().firstOrNull()?.takeIf { it.view != null } }
        val x5 = tab.mBinding.contentContainer.getChildAt(0) as X5WebView
        val web = shadowOf(x5.view as WebView)
        assertEquals(url("ocean"), web.lastLoadedUrl)
        refresh(tab.mBinding.swipeRefresh)
        assertEquals(1, web.reloadInvocations)
        x5.webViewClient.onReceivedError(x5, WebViewClient.ERROR_TIMEOUT, "timeout", url("ocean"))
        // On the error the content container hides; tapping the empty text shows it again and
        // reloads.
        assertEquals(View.GONE, tab.mBinding.contentContainer.visibility)
        tab.mBinding.emptyText.performClick()
        // Applies the binding's pending changes so the visibility can be read.
        tab.mBinding.executePendingBindings()
        assertEquals(View.VISIBLE, tab.mBinding.contentContainer.visibility)
        assertEquals(2, web.reloadInvocations)
    }

    /** The JS bridge "android", called as the page calls it. */
    @Test
    @Config(shadows = [com.elritia.kakawan.WeiboSsoShadow::class])
    fun jsBridgeActions() {
        val (page, web) = systemPage(url("wall"))
        val shadow = shadowOf(web)
        // The bridge object the page added to its WebView under the name android.
        val bridge = shadow.getJavascriptInterface("android") as WebBridge
        fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

        bridge.openUrl(url("task"))
        assertEquals(url("task"), nextStarted(X5WebActivity::class.java).getStringExtra("url"))
        // The bridge's effects are checked after idling the main looper.
        bridge.openCpaDetail("42")
        idle()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("CpaAdDetailActivity"))

        // CheckInstall answers through CheckInstall_Return: '0' for a package not installed, '1'
        // for the app's own package.
        bridge.CheckInstall("com.example.none")
        idle()
        assertEquals("javascript:CheckInstall_Return('0')", shadow.lastLoadedUrl)
        bridge.CheckInstall(app.packageName)
        idle()
        assertEquals("javascript:CheckInstall_Return('1')", shadow.lastLoadedUrl)

        // Storage permissions are granted first so downloadApp goes on to start the download
        // service.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val apk = backend.baseUrl() + "files/game.apk"
        bridge.downloadApp(apk)
        val service = waitFor("the download") { shadowOf(app).nextStartedService }
        assertEquals(DownFileService::class.java.name, service.component!!.className)
        assertNotNull(app.packageManager.resolveService(service, 0)) // declared, so Android starts it
        // Progress reported to the service's listener is forwarded to the page as setProgress(url,
        // percent).
        DownFileService.listener!!.progress(apk, 42)
        idle()
        assertEquals("javascript:setProgress('$apk','42')", shadow.lastLoadedUrl)

        // Only the callback name is checked, not its arguments.
        bridge.checkAdvert("{\"platform\":1,\"type\":1}")
        idle()
        assertTrue(shadow.lastLoadedUrl, shadow.lastLoadedUrl.contains("window.dk.checkAdAppCallBack("))

        // With no QQ installed, the share ends in its toast.
        bridge.shareToQQ(0, 1, "t", "s", "", 0, url("share"))
        idle()
        assertEquals("你还未安装QQ,请安装后再进行尝试", toast())
        shadowOf(app).checkActivities(true) // as Android does, a page no app has can't be started
        // With that check on, the WeChat share ends in its failure toast.
        bridge.shareToWechat(0, 1, "t", "s", "", 0, url("share"), "", "", 0)
        idle()
        assertEquals("分享失败！", toast())
        // Runs under WeiboSsoShadow, set in this test's config.
        bridge.shareToWeibo(0, 1, "t", "s", "", 0, url("share"))
        idle()
        assertEquals("您还未安装微博", toast())
        shadow.setCanGoBack(true)
        // goBack and close act on the WebView and the page as the nav controls do.
        bridge.goBack()
        idle()
        assertEquals(1, shadow.goBackInvocations)
        bridge.close()
        idle()
        assertTrue(page.isFinishing)
    }

    /** The bridge's ad actions through the ad stand-in (the xi9y helpers; the reward video: BaseJobsTest), which has no ad. */
    @Test
    fun jsBridgeAdActionsTakeTheNoAdPath() {
        val (page, web) = systemPage(url("wall"))
        val shadow = shadowOf(web)
        val bridge = shadow.getJavascriptInterface("android") as WebBridge
        // Waits until the page has been sent a call to the given callback and returns that URL.
        fun answer(call: String) = waitFor(call) { shadow.lastLoadedUrl?.takeIf { it.contains(call) } }

        bridge.playAd("""{"platform":0,"type":0,"advertCode":"945000001"}""")
        // With no ad, each ad call answers its callback with status -1.
        assertTrue(answer("playAdAppCallBack("), shadow.lastLoadedUrl.contains("\"status\":-1"))
        bridge.showBannerAd("""{"platform":0,"type":3,"advertCode":"945000004"}""")
        assertTrue(answer("showBannerAdAppCallBack("), shadow.lastLoadedUrl.contains("\"status\":-1"))
        // The banner container comes from the page through IBaseWebInterface; hideBannerAd empties
        // and hides it.
        val banner = (page as com.module.base.web.internal.IBaseWebInterface).getBannerContainer()
        bridge.hideBannerAd("""{"platform":0,"type":3}""")
        waitFor("the banner hidden") { banner.takeIf { it.visibility == View.GONE && it.childCount == 0 } }
    }

    /**
     * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh, since the
     * layout offers no getter for the listener.
     */
    private fun refresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        f.isAccessible = true
        (f.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
