/*
 * Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): opening a Taobao
 * page. No Taobao service or app is reached, so every open answers through the callback's
 * onFailure, on the main thread.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public final class AlibcTrade {
    // Code and message every open answers with.
    private static final int FAIL_CODE = -1;
    private static final String FAIL_MSG = "Taobao is not available on this device";

    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String suiteName, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback);
    }

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback);
    }

    private static void fail(AlibcTradeCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(FAIL_CODE, FAIL_MSG));
        }
    }
}
