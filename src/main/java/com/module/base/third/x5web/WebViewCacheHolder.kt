package com.module.base.third.x5web

import com.lib.core.app.ApplicationHolder
import com.tencent.smtt.sdk.WebView

/**
 * Creates one X5 WebView ahead of time, so the engine is loaded before the first web page opens.
 */
object WebViewCacheHolder {
    private var cached: WebView? = null

    fun prepareWebView() {
        if (cached == null) cached = WebView(ApplicationHolder.context)
    }
}
