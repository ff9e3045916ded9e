/*
 * Turns each call from the page into a runnable posted on the shared main-thread handler; WebView
 * runs @JavascriptInterface methods off the main thread. Most calls become a WebActionRunnable
 * carrying the page's argument and a numeric action code, and every runnable gets the bridge
 * itself. The bridge keeps the page, the activity, the share repositories and the ad helper for
 * those runnables, and answers the page through loadJsCommand, which builds a javascript: URL and
 * loads it. After release the weak reference is empty, so getActivity returns null and
 * loadJsCommand loads nothing.
 */
package app.jsbridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.module.base.dialog.DialogTaskRunnable;
import com.module.base.helper.TaskRunnable;
import com.module.base.third.tencent.QQRepository;
import com.module.base.third.tencent.WeBoRepository;
import com.module.base.third.tencent.WeChatRepository;
import com.module.base.third.xi9y.XJYAdvertHelper;
import com.module.base.web.internal.IBaseWebInterface;
import com.lib.core.logger.Logger;

import java.lang.ref.WeakReference;

/**
 * The JavaScript bridge of the web pages, registered as "android". Each method posts its action to
 * the main thread as one of the runnables beside it; answers go back to the page through callJs and
 * loadJsCommand. The page is held weakly, so a closed page is not kept alive by its bridge.
 */
public class WebBridge {

    /**
     * Main-thread handler the JavaScript thread posts the actions to.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Cleared by release; each reader here checks get() for null, as getActivity and loadJsCommand
     * do.
     */
    public final WeakReference<IBaseWebInterface> webRef;

    public QQRepository qqRepository;

    public WeBoRepository weBoRepository;

    private WeChatRepository weChatRepository;

    /**
     * Built in the constructor from the page's activity and nulled by release, so a runnable that
     * runs after release finds null here.
     */
    public XJYAdvertHelper advertHelper;

    /**
     * Time of the last page or mini game opened, to ignore repeats within 1 s.
     */
    public long lastClickTime;

    /**
     * requireActivity is called at once, so the page must already have its activity when the
     * bridge is built.
     */
    public WebBridge(IBaseWebInterface webInterface) {
        this.webRef = new WeakReference<>(webInterface);
        this.advertHelper = new XJYAdvertHelper(webInterface.requireActivity());
    }

    public IBaseWebInterface getWebInterface() {
        return webRef.get();
    }

    public Activity getActivity() {
        // Null once the reference is cleared, whether by release or because the page is gone.
        IBaseWebInterface webInterface = webRef.get();
        return webInterface == null ? null : webInterface.requireActivity();
    }

    /**
     * Built lazily with the application context, so the repository holds no activity; while
     * getActivity returns null it stays null and is tried again on the next call.
     */
    public WeChatRepository getWeChatRepository() {
        if (weChatRepository == null) {
            Activity activity = getActivity();
            if (activity != null) {
                weChatRepository = new WeChatRepository(activity.getApplicationContext());
            }
        }
        return weChatRepository;
    }

    /**
     * Calls the page's function with the arguments as quoted strings, e.g. setProgress('pkg','42').
     */
    public void loadJsCommand(String function, String... args) {
        StringBuilder command = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                command.append(',');
            }
            // Backslashes are doubled before quotes are escaped, so the backslash added before a
            // quote is not doubled again; a null argument becomes an empty string. For example
            // ("setProgress", "a'b", null) gives javascript:setProgress('a\'b',''), and no
            // arguments give setProgress().
            String arg = args[i] == null ? "" : args[i].replace("\\", "\\\\").replace("'", "\\'");
            command.append('\'').append(arg).append('\'');
        }
        command.append(')');
        Logger.log("loadJsCommand %s", command);
        IBaseWebInterface webInterface = webRef.get();
        if (webInterface != null) {
            // With the page gone the command is only logged.
            webInterface.loadUrl(command.toString());
        }
    }

    /**
     * Passes the arguments unchanged to loadJsCommand, so they are quoted and escaped the same
     * way.
     */
    public void callJs(String function, String... args) {
        loadJsCommand(function, args);
    }

    /**
     * Drops the page's helpers; the bridge does nothing after this.
     */
    public void release() {
        // Cleared first: after this getActivity returns null, so getWeChatRepository cannot build
        // a new repository and loadJsCommand loads nothing. Only the QQ repository gets a release
        // call; the other helpers are just dropped.
        webRef.clear();
        if (qqRepository != null) {
            qqRepository.release();
            qqRepository = null;
        }
        weBoRepository = null;
        weChatRepository = null;
        advertHelper = null;
    }

    // ---- the page's calls

    /**
     * 在应用内浏览器打开地址
     */
    @JavascriptInterface
    public void openUrl(String url) {
        // The number picks the action in WebActionRunnable. Codes 0 to 10 are each used once in
        // this class, so a new action needs a new number.
        handler.post(new WebActionRunnable(this, url, 0));
    }

    /**
     * 打开试玩（CPA）详情
     */
    @JavascriptInterface
    public void openCpaDetail(String id) {
        handler.post(new WebActionRunnable(this, id, 1));
    }

    /**
     * 下载应用（先检查存储权限），进度通过 setProgress 回传
     */
    @JavascriptInterface
    public void downloadApp(String url) {
        handler.post(new WebActionRunnable(this, url, 2));
    }

    @JavascriptInterface
    public void showBannerAd(String data) {
        handler.post(new WebActionRunnable(this, data, 3));
    }

    @JavascriptInterface
    public void playAd(String data) {
        handler.post(new WebActionRunnable(this, data, 4));
    }

    @JavascriptInterface
    public void hideBannerAd(String data) {
        handler.post(new WebActionRunnable(this, data, 5));
    }

    /**
     * 平台激励/全屏视频广告，结果通过 RewardAdvert_Return 回传
     */
    @JavascriptInterface
    public void showRewardAd(String json) {
        handler.post(new WebActionRunnable(this, json, 6));
    }

    @JavascriptInterface
    public void startMiniGame(String url) {
        handler.post(new WebActionRunnable(this, url, 7));
    }

    @JavascriptInterface
    public void checkAdvert(String data) {
        handler.post(new WebActionRunnable(this, data, 8));
    }

    /**
     * 下载或安装应用（先检查存储权限）
     */
    @JavascriptInterface
    public void InstallAPP(String url) {
        handler.post(new WebActionRunnable(this, url, 9));
    }

    /**
     * 是否已安装，结果通过 CheckInstall_Return 回传 "1"/"0"
     */
    @JavascriptInterface
    public void CheckInstall(String packageName) {
        handler.post(new WebActionRunnable(this, packageName, 10));
    }

    /**
     * 是否已安装，结果通过页面给出的 callback 回传 (packageName, "true"/"false")
     */
    @JavascriptInterface
    public void checkAppInstalled(String packageName, String callback) {
        // Unlike CheckInstall, the page names its own callback, which goes with the package name
        // to TaskRunnable.
        handler.post(new TaskRunnable(packageName, this, callback));
    }

    @JavascriptInterface
    public void shareToQQ(int target, int type, String title, String summary, String imageUrl, int imageFlag, String targetUrl) {
        // The final argument, 0 here and 1 for Weibo, tells ShareRunnable which service to use;
        // the other arguments pass through in order.
        handler.post(new ShareRunnable(this, target, type, title, summary, imageUrl, imageFlag, targetUrl, 0));
    }

    @JavascriptInterface
    public void shareToWeibo(int channel, int type, String title, String content, String imageData, int imageType, String shareUrl) {
        handler.post(new ShareRunnable(this, channel, type, title, content, imageData, imageType, shareUrl, 1));
    }

    @JavascriptInterface
    public void shareToWechat(int scene, int type, String title, String content, String imageUrl, int shareType, String url, String originalId, String pagePath, int miniProgramType) {
        handler.post(new WeChatShareRunnable(this, scene, type, title, content, imageUrl, shareType, url, originalId, pagePath, miniProgramType));
    }

    /**
     * 网页后退，没有历史时关闭页面
     */
    @JavascriptInterface
    public void goBack() {
        handler.post(new DialogTaskRunnable(this));
    }

    /**
     * 打开鱼丸游戏墙
     */
    @JavascriptInterface
    public void openGameWall() {
        // ActivityActionRunnable takes 0 for the game wall and 1 for close.
        handler.post(new ActivityActionRunnable(this, 0));
    }

    @JavascriptInterface
    public void close() {
        handler.post(new ActivityActionRunnable(this, 1));
    }
}
