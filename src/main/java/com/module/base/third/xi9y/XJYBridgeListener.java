/*
 * Declares the ad calls a web page can trigger, each taking the page's web view and a raw
 * parameter string, plus teardown.
 */
package com.module.base.third.xi9y;

import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.module.base.web.internal.IBaseWebView;

@Keep
public interface XJYBridgeListener {


    void playAd(IBaseWebView webView, String param);

    void checkAdvert(IBaseWebView webView, String param);

    void showBannerAd(IBaseWebView webView, FrameLayout container, String param);

    void hideBannerAd(String param);

    void onDestroy();
}
