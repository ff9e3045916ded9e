/*
 * A Tencent X5 WebView that configures itself during construction: clients, settings and cookie
 * acceptance are all applied in init. On attach it looks up a LifecycleOwner from its context and
 * forwards the owner's pause, resume and destroy events to the view. A destroy event tears the
 * view down completely. It also provides scroll-bound checks, cookie-carrying loads, back
 * navigation and a debug overlay that names the active core.
 */
package com.lib.core.widgets.x5web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Process
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.core.constants.CommonConstants
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.lib.core.logger.Logger as LogUtils
import com.lib.core.widgets.web.BaseWebChromeClient
import com.lib.core.widgets.web.BaseWebViewClient
import java.io.File

class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  WebView(context, attrs) {

  /**
   * Non-null only after a host owner has been found on attach and an observer registered on it.
   * release clears it.
   */
  private var hostLifecycleOwner: LifecycleOwner? = null

  //缓存根目录
  private val baseCacheDir by lazy { File(context.cacheDir, "webView") }

  //数据库存储目录
  private val databaseCachePath: String by lazy { File(baseCacheDir, "databaseCache").absolutePath }

  //AppCache存储目录
  private val appCachePath: String by lazy { File(baseCacheDir, "appCache").absolutePath }

  //地理位置存储目录
  private val geolocationPath: String by lazy { File(baseCacheDir, "geolocation").absolutePath }



  /**
   * Both clients are declared above init because property initializers run in declaration order.
   * If they were moved below it, init would pass null to the view.
   */
  private val mWebChromeClient = BaseWebChromeClient()
  private val mWebViewClient = BaseWebViewClient()

  /**
   * Order: clients first, then settings, then cookies, all before any caller can load a URL.
   */
  init {
    setWebViewClient(mWebViewClient)
    setWebChromeClient(mWebChromeClient)
    initWebViewSettings(this)
    initCookie(this)
  }

  /**
   * Every event is forwarded to the private host handlers. Only destroy releases the view.
   */
  private fun addHostLifecycleObserver(owner: LifecycleOwner) {
    LogUtils.log("addLifecycleObserver")
    owner.lifecycle.addObserver(
      object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          onHostDestroy()
        }

        override fun onPause(owner: LifecycleOwner) {
          onHostPause()
        }

        override fun onResume(owner: LifecycleOwner) {
          onHostResume()
        }
      }
    )
  }

  @Suppress("DEPRECATION")
  private fun initCookie(view: WebView) {
    // createInstance has to run before the getInstance().sync() call below, which uses the
    // instance it creates.
    CookieSyncManager.createInstance(view.context)
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptThirdPartyCookies(view, true)
    cookieManager.setAcceptCookie(true)
    CookieSyncManager.getInstance().sync()
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebViewSettings(view: WebView) {
    LogUtils.log("initWebViewSettings")
    view.isVerticalScrollBarEnabled = false
    view.isHorizontalScrollBarEnabled = false
    view.setVerticalScrollbarOverlay(false)
    view.setHorizontalScrollbarOverlay(false)
    // x5WebViewExtension is null when the system core is in use, as the debug overlay also
    // assumes, so these scrollbar calls apply only under X5.
    view.x5WebViewExtension?.setVerticalScrollBarEnabled(false)
    view.x5WebViewExtension?.setHorizontalScrollBarEnabled(false)
    view.x5WebViewExtension?.setVerticalScrollBarDrawable(null)
    view.x5WebViewExtension?.setHorizontalScrollBarDrawable(null)
    view.x5WebViewExtension?.setScrollBarFadingEnabled(false)
    view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    view.settings.apply {
      javaScriptEnabled = true
      setPluginsEnabled(true) //允许使用插件
      setSupportMultipleWindows(false)
      useWideViewPort = true
      loadWithOverviewMode = true
      setSupportZoom(false)
      builtInZoomControls = false
      setDisplayZoomControls(false)
      //文件访问策略
      setAllowFileAccess(true)
      setAllowContentAccess(true)
      setAllowFileAccessFromFileURLs(false)
      setAllowUniversalAccessFromFileURLs(false)
      // With LOAD_NO_CACHE, pages always come from the network, while DOM storage, databases and
      // AppCache stay enabled with their own directories.
      cacheMode = WebSettings.LOAD_NO_CACHE //默认不缓存
      domStorageEnabled = true //设置DOM存储
      databaseEnabled = true //数据库
      setDatabasePath(databaseCachePath)
      setAppCacheEnabled(true) //AppCache
      setAppCachePath(appCachePath)
      setGeolocationEnabled(true)
      setGeolocationDatabasePath(geolocationPath)
      pluginState = WebSettings.PluginState.ON_DEMAND
      setRenderPriority(WebSettings.RenderPriority.HIGH)
      javaScriptCanOpenWindowsAutomatically = true
      setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
      layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
      LogUtils.log("UserAgent:%s", userAgentString)
    }
    //下载链接交给系统浏览器打开
    setDownloadListener { url, _, _, _, _ ->
      try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        view.context.startActivity(browserIntent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun onHostDestroy() {
    LogUtils.log("onHostDestroy")
    release()
  }

  private fun onHostPause() {
    LogUtils.log("onHostPause")
    onPause()
  }

  private fun onHostResume() {
    LogUtils.log("onHostResume")
    onResume()
  }

  /**
   * Teardown order: clear the owner reference, blank and stop the page, drop queued handler
   * messages, detach from the parent, unset the clients, and only then destroy.
   */
  private fun release() {
    hostLifecycleOwner = null
    loadUrl("about:blank")
    stopLoading()
    handler?.removeCallbacksAndMessages(null)
    //清空WebView内容
    removeAllViews()
    removeJavascriptInterface("android")
    //移除WebView
    (parent as? ViewGroup)?.removeView(this)
    setWebChromeClient(null)
    setWebViewClient(null)
    destroy()
  }

  /**
   * Example: scrollRange 1500 minus extent 1000 gives range 500. A negative direction is true once
   * offset > 0. A positive direction is true only while offset < 499. A range of 0 means the
   * content fits, so the answer is false.
   */
  override fun canScrollHorizontally(direction: Int): Boolean {
    val offset = computeHorizontalScrollOffset()
    val range = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
    if (range == 0) return false
    return if (direction < 0) {
      offset > 0
    } else {
      offset < range - 1
    }
  }

  /**
   * This is an overload, not an override: true asks about moving toward offset 0, false about
   * moving toward the end. It uses the same bounds as the horizontal check.
   */
  fun canScrollVertically(direction: Boolean): Boolean {
    val offset = computeVerticalScrollOffset()
    val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
    if (range == 0) return false
    return if (direction) {
      offset > 0
    } else {
      offset < range - 1
    }
  }

  /**
   * The overlay is drawn after the children, so it sits on top, and only when
   * CommonConstants.DEBUG is set. save and restore keep the canvas state unchanged for later
   * draws.
   */
  override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
    val ret: Boolean = super.drawChild(canvas, child, drawingTime)
    canvas.save()
    if (CommonConstants.DEBUG) {
      val paint = Paint()
      paint.color = 0x7fff0000
      paint.textSize = 24f
      paint.isAntiAlias = true
      // A non-null extension means the X5 core is active, so its TBS version is printed. Otherwise
      // the overlay is labelled as the system core.
      if (x5WebViewExtension != null) {
        canvas.drawText(context.packageName + "-pid:" + Process.myPid(), 10f, 50f, paint)
        canvas.drawText("X5  Core:" + QbSdk.getTbsVersion(context), 10f, 100f, paint)
      } else {
        canvas.drawText(context.packageName + "-pid:" + Process.myPid(), 10f, 50f, paint)
        canvas.drawText("Sys Core", 10f, 100f, paint)
      }
      canvas.drawText(Build.MANUFACTURER, 10f, 150f, paint)
      canvas.drawText(Build.MODEL, 10f, 200f, paint)
    }
    canvas.restore()
    return ret
  }

  fun initWebViewSettingsExtension() {
    initWebViewSettingsExtension(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    LogUtils.log("onAttachedToWindow : $context")
    // The null guard stops a second observer from being registered when the view is detached and
    // re-attached.
    if (hostLifecycleOwner == null) {
      hostLifecycleOwner = findLifecycleOwner(context)?.also { addHostLifecycleObserver(it) }
    }
  }

  /**
   * Only a context that is itself an owner, or a MutableContextWrapper whose base context is one,
   * is recognised. Any other wrapper yields null, and then no lifecycle events are forwarded.
   */
  private fun findLifecycleOwner(context: Context): LifecycleOwner? = when {
    context is LifecycleOwner -> {
      context
    }

    context is MutableContextWrapper -> {
      context.baseContext as? LifecycleOwner
    }

    else -> {
      null
    }
  }

  /**
   * Returns false after navigating back in web history. It returns true when there is no history
   * left, so the caller can handle back itself.
   */
  fun toGoBack(): Boolean {
    if (canGoBack()) {
      goBack()
    } else {
      return true
    }
    return false
  }

  /**
   * 带 Cookie 的URL加载
   */
  fun toLoadUrl(url: String, cookie: String) {
    // The cookie is set for this URL and flushed before loadUrl, so the request can carry it.
    val cookieManager: CookieManager? = CookieManager.getInstance()
    cookieManager?.setCookie(url, cookie)
    cookieManager?.flush()
    loadUrl(url)
  }

  fun initWebViewSettingsExtension(webView: WebView) {
    // If the extension is null, none of these extra settings are applied.
    val webSettingsExtension = webView.settingsExtension ?: return //settingsExtension可以用来扩展出更多的一些Setting
    webSettingsExtension.setContentCacheEnable(true) //开启内容缓存
    webSettingsExtension.setDisplayCutoutEnable(true) //设置放开DisplayCutout区域
    //设置日夜间模式
    webSettingsExtension.setDayOrNight(true)
  }
}
