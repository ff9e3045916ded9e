/*
 * A WebView subclass that applies one fixed set of settings in every constructor and reports
 * vertical scrolling to an optional listener. Each constructor first passes the caller's context
 * through getFixedContext and then runs initSetting. initSetting installs a client that keeps link
 * navigation inside this view, then sets up JavaScript, storage, geolocation, caching and cookies.
 * The view system's scroll callbacks reach onOverScrolled and onScrollChanged, which forward edge
 * states and offsets to the listener given to setOnScrollListener. Nothing is reported until a
 * listener is set.
 */
package com.lib.core.widgets.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

public class SuperWebView extends WebView {

    /**
     * Edge flags are recomputed on each over-scroll, but only while a listener is set, and at most
     * one of them is true at a time.
     */
    private boolean isScrolledToTop;
    private boolean isScrolledToBottom;
    private OnScrollListener mScrollListener;

    public SuperWebView(Context context) {
        super(getFixedContext(context));
        initSetting();
    }

    public SuperWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initSetting();
    }

    public SuperWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initSetting();
    }

    /**
     * Below API 23 the view is built on a new context made from an empty Configuration instead of
     * the caller's context; from API 23 up the caller's context is used unchanged.
     */
    private static Context getFixedContext(Context context) {
        return Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context;
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void initSetting() {
        setWebViewClient(new WebViewClient() {

            // API 24 and later call this overload; returning false lets the WebView load the
            // request itself, so links open in this same view.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            // Older APIs call this overload; it loads the URL into the same view and returns true
            // to mark the navigation as handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = getSettings();
        // 启用JavaScript(允许运行JavaScript脚本)
        webSettings.setJavaScriptEnabled(true);
        // 设置这个属性可以对大视图的网页进行缩放
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        webSettings.setSupportZoom(false);
        // 设置内置的缩放控件。 若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);// 设置内置的缩放控件，若为false，则该WebView不可缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Writes back the current user agent, so the effective user agent stays as it was.
        webSettings.setUserAgentString(webSettings.getUserAgentString());
        webSettings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //设置定位的数据库路径
        String dir = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        getContext().getDir("appcache", Context.MODE_PRIVATE).getPath();
        // The same private "database" directory serves as both the geolocation database path and
        // the web database path.
        webSettings.setGeolocationDatabasePath(dir);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置数据库路径
        webSettings.setDatabasePath(dir);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        CookieManager cookieManager = CookieManager.getInstance();
        //同意存储 Cookie
        cookieManager.setAcceptCookie(true);
        // Compatibility mode lets a secure page load some insecure subresources, following
        // WebView's own rules for which kinds are allowed.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //为了使第三方 Cookie 跨域可用，我们允许 Web 视图接受第三方 Cookie
        cookieManager.setAcceptThirdPartyCookies(this, true);
        // Writes the cookie store to persistent storage now, rather than waiting for the next
        // automatic save.
        CookieManager.getInstance().flush();

    }

    /**
     * getContentHeight is in CSS pixels, so it is multiplied by getScale to get screen pixels. The
     * view counts as at the bottom when its lower edge is within 10 px of the content end.
     * Example: content 1000 at scale 2 gives 2000; with a height of 800 and scrollY 1195, 1995 ≥
     * 1990 is true.
     */
    private boolean isScrollBottom() {
        float webContent = getContentHeight();//html界面的高度
        int webContentHeight = (int) Math.floor(webContent * getScale());//Math.floor 返回小于等于此数的最大整数
        int webviewCurrentHeight = getMeasuredHeight();//控件的实际高度
        int scrollDY = getScrollY() + webviewCurrentHeight;
        return scrollDY >= webContentHeight - 10;
    }

    /**
     * An offset of 0 means the top edge, and it counts only if clamped. Any other clamped offset
     * is treated as the bottom edge. Both listener callbacks fire on every over-scroll, so the
     * listener also learns when an edge is left.
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (null != mScrollListener) {
            if (scrollY == 0) {
                isScrolledToTop = clampedY;
                isScrolledToBottom = false;
            } else {
                isScrolledToTop = false;
                isScrolledToBottom = clampedY;
            }
            mScrollListener.onScrollTop(isScrolledToTop);
            mScrollListener.onScrollBottom(isScrolledToBottom);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mScrollListener) {
            // Only the new vertical offset t is forwarded; horizontal and old values are dropped.
            mScrollListener.onScrollChanged(t);
        }
    }


    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    /**
     * Callbacks run on whatever thread delivers the view's scroll events. onScrollTop and
     * onScrollBottom are always called as a pair.
     */
    public interface OnScrollListener {
        void onScrollChanged(int y);

        void onScrollTop(boolean top);

        void onScrollBottom(boolean bottom);
    }
}
