/*
 * Reads launch options from its ARouter-filled fields and closes at once when the url is blank.
 * Otherwise it builds an X5WebView into the layout and maps the options onto binding variables for
 * the status bar, toolbar, refresh, progress and colours. Page titles, load progress and load
 * errors flow from the two web clients into the binding, and http links are offered to the Alipay
 * payment interceptor before the web view loads them. The JavaScript bridge named "android" and
 * the IBaseWebInterface methods drive the same web view, and results from other activities go to
 * the Tencent SDK or WeBoUtils by request code.
 */
package com.module.web.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.WebActivityBinding
import app.jsbridge.WebBridge
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.lib.core.logger.Logger
import com.lib.core.utils.SoftHideKeyBoardUtil
import com.lib.core.utils.StringUtils
import com.lib.core.widgets.web.BaseWebChromeClient
import com.lib.core.widgets.web.BaseWebViewClient
import com.lib.core.widgets.x5web.X5WebView
import com.module.base.arouter.UrlUtils
import com.module.base.third.tencent.WeBoUtils
import com.module.base.web.internal.IBaseWebInterface
import com.module.web.R
import com.module.web.vm.WebVM
import com.tencent.smtt.sdk.WebView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * The app's main in-app browser, on the X5 core. It takes the same extras as WebActivity; the
 * X5WebView follows this page's pause, resume and destroy by itself.
 */
@Route(path = "/system/web/x5")
class X5WebActivity : Hilt_X5WebActivity<WebVM, WebActivityBinding>(), IBaseWebInterface {

    /**
     * Null or blank makes initView finish the page before any view is built, so the bridge and
     * clients stay unset.
     */
    @JvmField
    @Autowired(name = "url")
    var baseUrl: String? = null

    /**
     * Also decides the close image, which shows only when the toolbar is visible and showProgress
     * is true; for example, hideBar false with showProgress false hides it.
     */
    @JvmField
    @Autowired(name = "hideBar")
    var hideToolBar = false

    @JvmField
    @Autowired(name = "showControl")
    var showControl = false

    @JvmField
    @Autowired(name = "showProgress")
    var showProgress = false

    @JvmField
    @Autowired(name = "showStatus")
    var showStatus = true

    /**
     * Sets the bottom divider's visibility and, while showStatus is true, a dark status bar font.
     */
    @JvmField
    @Autowired(name = "statusDark")
    var darkStatus = true

    @JvmField
    @Autowired(name = "refresh")
    var canRefresh = true

    /**
     * Holds a colour resource id, not a colour value, and goes to setToolbarColor unchanged.
     */
    @JvmField
    @Autowired(name = "toolsColor")
    @ColorRes
    var toolColor = R.color.white

    @JvmField
    @Autowired(name = "titleColor")
    @ColorRes
    var titleColorRes = R.color.color_333

    /**
     * Built on first use, which is the first http URL checked in shouldOverrideUrlLoading.
     */
    val task by lazy { PayTask(this) }

    /**
     * Left unset when the page finishes for a blank url; onKeyDown checks isInitialized before
     * using it.
     */
    private lateinit var x5WebView: X5WebView

    private var webChromeClient: BaseWebChromeClient? = null

    private var webViewClient: BaseWebViewClient? = null

    private var webInterface: WebBridge? = null

    override val mViewModel: WebVM by viewModels()

    override fun getLayoutResId() = R.layout.activity_web

    private fun showTitle(title: String?) {
        // Empty titles and titles that UrlUtils.isHttp accepts are ignored, so the toolbar keeps
        // the last usable title.
        if (title.isNullOrEmpty() || UrlUtils.isHttp(title)) {
            return
        }
        mBinding.setTitle(title.replace("闲玩", "示例乐园"))
        mBinding.executePendingBindings()
    }

    override fun canGoBack() = x5WebView.canGoBack()

    override fun getBannerContainer(): FrameLayout = mBinding.bannerContainer

    override fun goBack() {
        x5WebView.goBack()
    }

    override fun loadUrl(url: String) {
        x5WebView.loadUrl(url)
    }

    override fun postLoadUrl(url: String) {
        x5WebView.post { handlePostedString(this, url) }
    }

    override fun requireActivity(): Activity = mActivity

    @SuppressLint("JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        if (!showStatus) {
            // Hides the system bars through the insets controller; when there is no controller,
            // the window is made untitled and full screen instead.
            ViewCompat.getWindowInsetsController(window.decorView)
                ?.hide(WindowInsetsCompat.Type.systemBars())
                ?: kotlin.run {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
        }
        // Checked after the status bar step but before the web view exists, so a blank url only
        // finishes the page.
        if (StringUtils.isSpace(baseUrl)) {
            finish()
            return
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        x5WebView = X5WebView(this@X5WebActivity)
        mBinding.webViewContainer.addView(
            x5WebView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mBinding.apply {
            //状态栏
            setImmersive(showStatus)
            //工具栏
            setToolbarHidden(hideToolBar)
            // 刷新
            setRefreshEnabled(canRefresh)
            //进度条
            setProgressVisible(showProgress)
            //控制
            setMiniControlVisible(showControl)
            //分割线状态
            setBottomVisible(darkStatus)
            //背景色
            setToolbarColor(toolColor)
            setTextColor(titleColorRes)
            setNavIcon(R.drawable.back_black)
            //关闭图表显示
            setImageVisible(!hideToolBar && showProgress)
            setShowError(false)
        }
        // Dark font needs both flags: showStatus true with darkStatus true gives dark, while
        // showStatus false gives light font whatever darkStatus is.
        ImmersionBar.with(this).statusBarDarkFont((showStatus && darkStatus), 0f).init()
        Logger.info("参数是 baseUrl%s", baseUrl)
        // The pull gesture is blocked while the page is scrolled down, through canChildScrollUp.
        mBinding.swipeRefresh.setOnChildScrollUpCallback { parent, child -> canChildScrollUp(this, parent, child) }
        mBinding.swipeRefresh.setOnRefreshListener { x5WebView.reload() }
        mBinding.setOnPanelClick {
            x5WebView.reload()
            // Reload first, then hide the error panel at once; if the reload fails again,
            // showError brings it back.
            mBinding.setShowError(false)
            mBinding.executePendingBindings()
        }
        mBinding.setOnNavigationClick { onBackClick(this, it) }
        mBinding.setOnCloseClick { finish() }
        // Both clients send failures to showError, which shows the error panel and stops the
        // refresh spinner.
        webChromeClient = object : BaseWebChromeClient(BaseWebChromeClient.ErrorCallback { showError() }) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBinding.setProgress(newProgress)
                if (newProgress >= 100) {
                    mBinding.setRefreshing(false)
                }
                mBinding.executePendingBindings()
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                showTitle(title)
            }
        }
        webViewClient = object : BaseWebViewClient(BaseWebViewClient.ErrorCallback { showError() }) {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.debug("shouldOverrideUrlLoading: url:%s", url)
                // Alipay H5 pay pages are handed to the Alipay SDK, which loads returnUrl after.
                if (UrlUtils.isHttp(url) && task.payInterceptorWithUrl(url, true) { result ->
                        val returnUrl = result.returnUrl
                        // The load is posted to the UI thread, where web view calls belong; an
                        // empty returnUrl loads nothing.
                        if (!returnUrl.isNullOrEmpty()) {
                            runOnUiThread { view?.loadUrl(returnUrl) }
                        }
                    }
                ) {
                    // true keeps the web view from loading the intercepted URL itself.
                    return true
                }
                // Non-http URLs and URLs the interceptor declines go to the base client.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        x5WebView.webChromeClient = webChromeClient
        x5WebView.webViewClient = webViewClient
        webInterface = WebBridge(this@X5WebActivity)
        // Pages reach the bridge as window.android; onDestroy releases it.
        x5WebView.addJavascriptInterface(webInterface!!, "android")
        baseUrl?.also(x5WebView::loadUrl)
    }

    private fun showError() {
        mBinding.setShowError(true)
        mBinding.setRefreshing(false)
        mBinding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 10103 go to the Tencent SDK with a listener; every other
        // request code, with its data intent even when null, goes to WeBoUtils.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, object : IUiListener {
                override fun onError(error: UiError) {

                }

                override fun onWarning(code: Int) {

                }
            })
        } else {
            WeBoUtils.doResultIntent(data)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the web history first; the isInitialized test covers a page finished for a
        // blank url before the web view existed.
        if (keyCode == KeyEvent.KEYCODE_BACK && ::x5WebView.isInitialized && x5WebView.canGoBack()) {
            x5WebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Stops the spinner and releases the bridge before the superclass runs its own destroy
        // steps.
        mBinding.setRefreshing(false)
        webInterface?.release()
        webChromeClient = null
        webViewClient = null
        super.onDestroy()
    }

    companion object {
        /**
         * 工具栏返回：网页有历史时后退，否则关闭页面
         */
        @JvmStatic
        fun onBackClick(activity: X5WebActivity, view: View?) {
            if (activity.x5WebView.canGoBack()) {
                activity.x5WebView.goBack()
            } else {
                activity.finish()
            }
        }

        /**
         * 网页未滚到顶部时不触发下拉刷新
         */
        @JvmStatic
        fun canChildScrollUp(activity: X5WebActivity, swipeRefreshLayout: SwipeRefreshLayout, view: View?): Boolean {
            return activity.x5WebView.webScrollY > 0
        }

        @JvmStatic
        fun handlePostedString(activity: X5WebActivity, url: String) {
            // Reached from postLoadUrl, so the load runs from the web view's queue.
            activity.loadUrl(url)
        }
    }
}
