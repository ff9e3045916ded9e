/*
 * Hosts a routed web page. Launch extras set the flag fields, and initView builds a SuperWebView
 * into the binding's container, applies status bar, toolbar, refresh and progress settings from
 * those flags, then loads baseUrl. The chrome and web clients feed progress, titles and load
 * errors back into the binding, and the web client lets a PayTask intercept http links before
 * normal navigation. The back key and the toolbar back button step through web history before the
 * page closes. wvX5Web is assigned only in initView, after the blank-URL check.
 */
package com.module.web.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.lib.core.utils.SoftHideKeyBoardUtil
import com.lib.core.utils.StringUtils
import com.lib.core.utils.screen.NotchScreenManager
import com.lib.core.widgets.web.SuperWebView
import com.module.base.arouter.UrlUtils
import com.module.base.third.tencent.WeBoUtils
import com.module.base.web.internal.IBaseWebInterface
import com.module.web.R
import com.module.web.vm.SystemWebVM
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.databinding.WebPageBinding
import app.jsbridge.WebBridge
import app.web.ErrorChromeClient
import app.web.ErrorWebViewClient
import com.lib.core.logger.Logger
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern

@Route(path = "/system/web/system")
class WebActivity : Hilt_WebActivity<SystemWebVM, WebPageBinding>(), IBaseWebInterface {

    /**
     * Filled from the url extra by the generated injector. A null or blank value makes initView
     * finish the activity.
     */
    @JvmField
    @Autowired(name = "url")
    var baseUrl: String? = null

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

    @JvmField
    @Autowired(name = "statusDark")
    var darkStatus = true

    @JvmField
    @Autowired(name = "refresh")
    var canRefresh = true

    @JvmField
    @Autowired(name = "toolsColor")
    @ColorRes
    var toolColor = R.color.white

    @JvmField
    @Autowired(name = "titleColor")
    @ColorRes
    var titleColorRes = R.color.color_333

    /**
     * In the shown code it is first touched inside shouldOverrideUrlLoading, so the PayTask is
     * built on the first http navigation.
     */
    val task by lazy { PayTask(this) }

    private lateinit var wvX5Web: SuperWebView

    private var webChromeClient: ErrorChromeClient? = null

    private var webViewClient: ErrorWebViewClient? = null

    private var webInterface: WebBridge? = null

    /**
     * Empty titles, and titles that UrlUtils treats as http addresses, are ignored, so the toolbar
     * keeps its previous title when a page reports only its URL. Otherwise every occurrence of one
     * fixed substring is replaced with another before binding.
     */
    private fun showTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            return
        }
        if (UrlUtils.isHttp(title)) {
            return
        }
        var tempTitle = title
        if (tempTitle.contains("闲玩")) {
            val p = Pattern.compile("闲玩")
            val matcher = p.matcher(tempTitle)
            tempTitle = matcher.replaceAll("示例乐园")
        }
        // executePendingBindings applies the title immediately rather than on the next frame.
        mBinding.setTitle(tempTitle)
        mBinding.executePendingBindings()
    }

    override fun canGoBack() = wvX5Web.canGoBack()

    override fun getBannerContainer(): FrameLayout = mBinding.bannerContainer

    override fun getLayoutResId() = R.layout.activity_system_web

    override fun goBack() {
        wvX5Web.goBack()
    }

    @SuppressLint("JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            // When an insets controller exists, showStatus false hides the status and navigation
            // bars together.
            if (!showStatus) {
                hide(WindowInsetsCompat.Type.systemBars())
            }
        } ?: kotlin.run {
            // This fallback runs when no insets controller is returned: it drops the title bar and
            // sets the legacy fullscreen flag.
            if (!showStatus) {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        // Only a page with no toolbar and no status bar draws into the notch. On API 28+, rootTop
        // is shown and its height is set to the bottom of the first cutout rect; a cutout ending
        // at y=80 gives rootTop a height of 80 px.
        if (hideToolBar && !showStatus) {
            NotchScreenManager.getInstance().setDisplayInNotch(this)
            NotchScreenManager.getInstance().getNotchInfo(this) { notchScreenInfo ->
                if (notchScreenInfo != null && notchScreenInfo.hasNotch) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        notchScreenInfo.notchRects?.firstOrNull()?.also { rect ->
                            Logger.debug("rect  $rect")
                            mBinding.rootTop.visibility = View.VISIBLE
                            val layoutParams =
                                mBinding.rootTop.layoutParams as ViewGroup.MarginLayoutParams?
                            layoutParams?.also { params ->
                                params.height = rect.bottom
                                mBinding.rootTop.layoutParams = layoutParams
                            }

                        }
                    }
                }
            }
        }
        // A blank URL closes the page before any web view is created, so wvX5Web stays unassigned
        // in that case.
        if (StringUtils.isSpace(baseUrl)) {
            finish()
            return
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        // The web view is created in code and added so that it fills the container.
        wvX5Web = SuperWebView(this@WebActivity)
        val coverParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.webViewContainer.addView(wvX5Web, coverParams)
        mBinding.apply {
            //状态栏
            setStatusBarPadding(showStatus)
            //工具栏
            setToolbarVisible(hideToolBar)
            // 刷新
            setRefreshEnabled(canRefresh)
            //进度条
            setProgressVisible(showProgress)
            //控制
            setMiniControlVisible(showControl)
            //分割线状态
            setSeparatorVisible(darkStatus)
            //背景色
            setBackgroundColor(toolColor)
            setFallbackColor(titleColorRes)
            // icon 图表资源
            setIconRes(R.drawable.back_black)
            //关闭图表显示
            setCloseVisible(!hideToolBar && showProgress)
            // 是否显示错识状态
            setShowError(false)
        }
        Logger.debug("hideToolBar %s", hideToolBar)
        val statusBarHelper = ImmersionBar.with(this)
        // The status bar uses dark icons only when it is shown and darkStatus is set; 0f is passed
        // as the alpha argument.
        statusBarHelper.statusBarDarkFont((showStatus && darkStatus), 0f)
        statusBarHelper.init()
        Logger.info("参数是 baseUrl%s", baseUrl)
        // A swipe starts a refresh only when the page is scrolled to its top. Any positive scrollY
        // lets the web view scroll up instead.
        mBinding.swipeRefresh.setOnChildScrollUpCallback { _, _ -> wvX5Web.scrollY > 0 }
        mBinding.swipeRefresh.setOnRefreshListener {
            Logger.error(wvX5Web.url)
            wvX5Web.reload()
        }
        // Retry reloads the page and hides the error view at once. A new failure shows the view
        // again through the client listeners.
        mBinding.setRetryClickListener {
            wvX5Web.reload()
            mBinding.setShowError(false)
            mBinding.executePendingBindings()
        }
        mBinding.setNavigationClickListener { goBackOrFinish(this, it) }
        mBinding.setCloseClickListener { finish() }
        // Both clients send failures to the same listener body, which shows the error view and
        // stops the refresh spinner.
        webChromeClient = object : ErrorChromeClient(object : ErrorChromeClient.ErrorListener {
            override fun onError() {
                mBinding.setShowError(true)
                mBinding.setRefreshing(false)
                mBinding.executePendingBindings()
            }
        }) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBinding.setProgress(newProgress)
                // A progress value of 100 marks a finished load, so the refresh spinner stops
                // here.
                if (newProgress >= 100) {
                    mBinding.setRefreshing(false)
                }
                mBinding.executePendingBindings()
            }

            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                showTitle(title)
            }
        }
        webViewClient = object : ErrorWebViewClient(object : ErrorWebViewClient.ErrorListener {
            override fun onError() {
                mBinding.setShowError(true)
                mBinding.setRefreshing(false)
                mBinding.executePendingBindings()
            }
        }) {
            // For http links, PayTask gets the first chance to handle the URL. If it intercepts,
            // the link is not loaded; instead the callback's returnUrl, when non-empty, is loaded
            // through runOnUiThread. Non-http URLs go straight to the base client.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.debug("shouldOverrideUrlLoading: url:%s", url)
                if (UrlUtils.isHttp(url) && task.payInterceptorWithUrl(url, true) { result ->
                        val returnUrl = result.returnUrl
                        if (!returnUrl.isNullOrEmpty()) {
                            runOnUiThread { view?.loadUrl(returnUrl) }
                        }
                    }
                ) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        wvX5Web.webChromeClient = webChromeClient
        wvX5Web.webViewClient = webViewClient as ErrorWebViewClient
        webInterface = WebBridge(this@WebActivity)
        // Exposes WebBridge to page scripts under the name android. The @SuppressLint on initView
        // silences the lint check for this call.
        wvX5Web.addJavascriptInterface(webInterface!!, "android")

        Logger.debug("baseUrl:$baseUrl")
        // Loads only a non-null value; blank values were already rejected above.
        baseUrl?.also(wvX5Web::loadUrl)
    }

    override fun loadUrl(url: String) {
        wvX5Web.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10103 is passed to the Tencent SDK. Every other result, including a null
        // data intent, goes to WeBoUtils.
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

    override val mViewModel: SystemWebVM by viewModels()

    /**
     * Releases the bridge, stops the spinner and drops both client references before calling
     * super.onDestroy.
     */
    override fun onDestroy() {
        isPaused = false
        mBinding.setRefreshing(false)
        webInterface?.release()
        webChromeClient = null
        webViewClient = null
        super.onDestroy()
    }

    /**
     * The back key steps through web history first. The activity's default handling runs only when
     * there is no history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && wvX5Web.canGoBack()) {
            wvX5Web.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The web view is paused after the activity. onResume resumes it only if isPaused was set.
        wvX5Web.onPause()
    }

    override fun onResume() {
        // BaseMvvmActivity.onResume clears isPaused, so it is read before.
        val paused = isPaused
        super.onResume()
        if (paused) {
            wvX5Web.onResume()
            isPaused = false
        }
    }

    override fun postLoadUrl(url: String) {
        // Posting queues the load on the web view's message queue, so it runs on the UI thread
        // whichever thread calls it.
        wvX5Web.post { loadUrl(url) }
    }

    override fun requireActivity(): Activity = mActivity

    override fun startObserve() {

    }

    object WebActivityConstants {
        const val CLASS_FLAG = 0
    }

    companion object {
        private const val DISTANCE_PAY_TIME = 1000 * 6

        /**
         * 工具栏返回：网页有历史时后退，否则关闭页面
         */
        @JvmStatic
        fun goBackOrFinish(activity: WebActivity, view: View?) {
            if (activity.wvX5Web.canGoBack()) {
                activity.wvX5Web.goBack()
            } else {
                activity.finish()
            }
        }

        /**
         * Calls the instance loadUrl directly on the caller's thread, unlike postLoadUrl.
         */
        @JvmStatic
        fun handlePostedString(activity: WebActivity, url: String) {
            activity.loadUrl(url)
        }

        private const val REQUEST_FILE_CHOOSER_CODE = 102
    }
}
