/*
 * Packs one of nine deferred actions into a single Runnable. Each constructor stores a type tag
 * from 0 to 8 with a target and an argument, and run switches on the tag to cast both back and
 * call the matching handler. Types 4 and 7 load a URL into a web view and skip a null view. The
 * other types hand the pair to helper, activity, fragment or banner code without a null check.
 */
package com.module.base.third.xi9y;

import android.webkit.WebView;

import com.module.base.message.MainPageEvent;
import com.module.base.web.internal.IBaseWebView;
import com.module.main.MainActivity;
import com.module.web.page.WebActivity;
import com.module.web.page.WebFragment;
import com.module.web.page.X5WebActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * The tag is fixed by the constructor and decides how run casts target and argument, so a new
     * action needs both a constructor and a case.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                XJYAdvertHelper.handlePostedParam((XJYAdvertHelper) this.target, (String) this.argument);
                return;
            case 1:
                XJYAdvertHelper.Companion.sendToWebView((String) this.argument, (IBaseWebView) this.target);
                return;
            case 2:
                MainActivity.handleMainPageEvent((MainPageEvent) this.target, (MainActivity) this.argument);
                return;
            case 3:
                WebActivity.handlePostedString((WebActivity) this.target, (String) this.argument);
                return;
            case 4:
                WebView webView = (WebView) this.target;
                String url = (String) this.argument;

                if (webView != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            case 5:
                WebFragment.handlePostedString((WebFragment) this.target, (String) this.argument);
                return;
            case 6:
                X5WebActivity.handlePostedString((X5WebActivity) this.target, (String) this.argument);
                return;
            case 7:
                com.tencent.smtt.sdk.WebView x5WebView = (com.tencent.smtt.sdk.WebView) this.target;
                String x5Url = (String) this.argument;
                if (x5WebView != null) {
                    x5WebView.loadUrl(x5Url);
                }
                return;
            // Only type 8 reaches the default, so the target is cast to BannerViewPager and the
            // list is passed to it as new data.
            default:
                ((BannerViewPager) this.target).refreshData((List) this.argument);
        }
    }

    public DispatchRunnable(XJYAdvertHelper owner, String s) {
        this.type = 0;
        this.target = owner;
        this.argument = s;
    }

    /**
     * The string comes first in this signature, yet it is still stored as the argument and the web
     * view as the target.
     */
    public DispatchRunnable(String s, IBaseWebView baseWebView) {
        this.type = 1;
        this.argument = s;
        this.target = baseWebView;
    }

    /**
     * Here the event is the target and the activity the argument; run passes them to
     * handleMainPageEvent in that order.
     */
    public DispatchRunnable(MainPageEvent mainPageEvent, MainActivity mainActivity) {
        this.type = 2;
        this.target = mainPageEvent;
        this.argument = mainActivity;
    }

    public DispatchRunnable(WebActivity webActivity, String s) {
        this.type = 3;
        this.target = webActivity;
        this.argument = s;
    }

    public DispatchRunnable(WebView webView, String s) {
        this.type = 4;
        this.target = webView;
        this.argument = s;
    }

    public DispatchRunnable(WebFragment webFragment, String s) {
        this.type = 5;
        this.target = webFragment;
        this.argument = s;
    }

    public DispatchRunnable(X5WebActivity x5WebActivity, String s) {
        this.type = 6;
        this.target = x5WebActivity;
        this.argument = s;
    }

    public DispatchRunnable(com.tencent.smtt.sdk.WebView webView, String s) {
        this.type = 7;
        this.target = webView;
        this.argument = s;
    }

    public DispatchRunnable(BannerViewPager bannerViewPager, List list) {
        this.type = 8;
        this.target = bannerViewPager;
        this.argument = list;
    }
}
