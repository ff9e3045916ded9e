/*
 * Builds an X5WebView during initView, places it in the layout's content container, and links pull
 * to refresh, the retry action and the web clients' progress and error reports to binding
 * variables. An error hides the content and stops the refresh spinner; refresh and retry show the
 * content again and reload. The IBaseWebInterface methods and the bridge registered as "android"
 * act on that same web view, and the bridge is released in onDestroyView.
 */
package com.module.web.page

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentWebBinding
import app.jsbridge.WebBridge
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.logger.Logger
import com.lib.core.widgets.web.BaseWebChromeClient
import com.lib.core.widgets.web.BaseWebViewClient
import com.lib.core.widgets.x5web.X5WebView
import com.module.base.web.internal.IBaseWebInterface
import com.module.web.R
import com.module.web.vm.TaskVM
import com.tencent.smtt.sdk.WebView

/**
 * The web tab of the main page (e.g. the ocean world and the mini games): an X5 page for the url
 * argument, with pull to refresh and an error view that reloads on tap.
 */
@Route(path = "/system/fragment/web/x5")
class WebFragment : Hilt_WebFragment<TaskVM, FragmentWebBinding>(), IBaseWebInterface {

    /**
     * With no "url" argument this stays null, and initView then loads nothing.
     */
    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    /**
     * Set in initView; the interface methods and companion helpers must not run before it.
     */
    private lateinit var x5WebView: X5WebView

    private var webInterface: WebBridge? = null

    override val mViewModel: TaskVM by viewModels()

    override fun getLayoutResId() = R.layout.fragment_web

    @SuppressLint("JavascriptInterface")
    override fun initView() {
        mBinding.setTask(mViewModel)
        mBinding.setContentVisible(true)
        mBinding.setRetryEnabled(true)
        mBinding.setLoading(true)
        x5WebView = X5WebView(mActivity)
        mBinding.contentContainer.addView(
            x5WebView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The pull gesture starts only when this returns false, so the page's own scroll offset
        // decides.
        mBinding.swipeRefresh.setOnChildScrollUpCallback { parent, child -> canScrollUpCheck(this, parent, child) }
        mBinding.swipeRefresh.setOnRefreshListener { onRefreshRequested(this) }
        mBinding.setOnActionClick { onReloadClick(this, it) }
        x5WebView.webChromeClient = object : BaseWebChromeClient(BaseWebChromeClient.ErrorCallback { showError() }) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBinding.setProgressValue(newProgress)
                // Full progress ends a pull-to-refresh spinner; failed loads end it in showError.
                if (newProgress >= 100) {
                    mBinding.setRefreshing(false)
                }
                // Applies the changed values now rather than on the next frame.
                mBinding.executePendingBindings()
            }
        }
        x5WebView.webViewClient = BaseWebViewClient(BaseWebViewClient.ErrorCallback { showError() })
        webInterface = WebBridge(this)
        // Pages call the bridge as window.android; the field lets onDestroyView release it.
        x5WebView.addJavascriptInterface(webInterface!!, "android")
        Logger.debug("WebFragment url:%s", url)
        url?.also(x5WebView::loadUrl)
    }

    private fun showError() {
        // Only hides the content; onReloadClick and onRefreshRequested make it visible again
        // before reloading.
        mBinding.setContentVisible(false)
        mBinding.setRefreshing(false)
        mBinding.executePendingBindings()
    }

    override fun getBannerContainer(): FrameLayout = mBinding.footerContainer

    override fun loadUrl(url: String) {
        x5WebView.loadUrl(url)
    }

    override fun postLoadUrl(url: String) {
        // Queues the load on the web view's thread, for callers that are not on it.
        x5WebView.post { handlePostedString(this, url) }
    }

    override fun goBack() {
        x5WebView.goBack()
    }

    override fun canGoBack() = x5WebView.canGoBack()

    override fun onDestroyView() {
        // The bridge goes with the view; initView makes a new one if the view is created again.
        webInterface?.release()
        webInterface = null
        super.onDestroyView()
    }

    companion object {
        /**
         * 错误页点击：重新加载
         */
        @JvmStatic
        fun onReloadClick(fragment: WebFragment, view: View?) {
            fragment.mBinding.setContentVisible(true)
            fragment.x5WebView.reload()
        }

        /**
         * 网页未滚到顶部时不触发下拉刷新
         */
        @JvmStatic
        fun canScrollUpCheck(fragment: WebFragment, swipeRefreshLayout: SwipeRefreshLayout, view: View?): Boolean {
            return fragment.x5WebView.webScrollY > 0
        }

        @JvmStatic
        fun onRefreshRequested(fragment: WebFragment) {
            // Same steps as the retry click, so a page that failed earlier shows its content again
            // while it reloads.
            fragment.mBinding.setContentVisible(true)
            fragment.x5WebView.reload()
        }

        @JvmStatic
        fun handlePostedString(fragment: WebFragment, url: String) {
            fragment.loadUrl(url)
        }
    }
}
