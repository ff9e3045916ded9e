/*
 * Dispatches one web-bridge command chosen by an integer action, with the url string as each
 * case's argument: opening a web page or mini game, CPA details, permission-gated downloads,
 * banner and reward adverts, an install check and a progress reset. Cases 0 and 7 share the
 * owner's lastClickTime, so an open within one second of the last accepted open of either kind is
 * ignored. Banner, play and check advert calls go through the owner's advertHelper and are skipped
 * when it is null. Case 10 and the default answer the page through callJs.
 */
package app.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.lib.core.app.ApplicationHolder;
import com.lib.core.utils.AppUtils;
import com.lib.core.utils.ToastUtil;
import com.module.base.arouter.PageUtils;
import com.module.base.helper.RewardHelper;
import com.module.base.permissions.PermissionScene;
import com.module.base.permissions.PermissionsHelper;
import com.module.base.third.xi9y.XJYAdvertHelper;
import com.module.base.third.xiqu.XQUtils;
import com.module.base.web.internal.IBaseWebInterface;

/**
 * 根据action执行网页桥接的对应操作。
 */
public final class WebActionRunnable implements Runnable {
    public final int action;
    public final String url;
    public final WebBridge owner;

    /**
     * The switch has only a default branch, so both constructors store the same three values and
     * differ only in parameter order.
     */
    public WebActionRunnable(WebBridge owner, String url, int action) {
        this.action = action;
        switch (action) {
            default:
                this.owner = owner;
                this.url = url;
                return;
        }
    }

    public WebActionRunnable(String url, WebBridge owner, int action) {
        this.action = action;
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Shared by cases 3 and 5; it stays null when the web interface is gone or has no banner
        // container.
        FrameLayout layout = null;
        switch (action) {
            case 0: {
                // A missing activity and an empty url both end in the same failure toast.
                if (owner.getActivity() != null && !TextUtils.isEmpty(url)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 1秒内的重复打开被忽略
                    if (currentTimeMillis - owner.lastClickTime >= 1000L) {
                        PageUtils.startNormalWeb(url);
                        // Updated only on an accepted open: with a last open at 10000 ms, a call
                        // at 10600 ms is dropped and one at 11000 ms goes through, measured from
                        // 10000 rather than 10600.
                        owner.lastClickTime = currentTimeMillis;
                    }
                } else {
                    ToastUtil.showToast("\u9875\u9762\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                }
                return;
            }
            case 1:
                XQUtils.INSTANCE.jumpCpaDetails(owner.getActivity(), url);
                return;
            case 2: {
                Activity activity = owner.getActivity();
                if (activity != null) {
                    // The download continues inside DownloadPermissionCallback, which receives the
                    // activity, owner and url; without an activity nothing happens.
                    PermissionsHelper.INSTANCE.checkActivity(activity, PermissionScene.DOWNLOAD_APP,
                            new DownloadPermissionCallback(activity, owner, url), true);
                }
                return;
            }
            case 3: {
                // getWebInterface is checked first and webRef is then read again directly; the
                // banner is shown only when a container exists and advertHelper is set.
                if (owner.getWebInterface() != null) {
                    IBaseWebInterface webInterface = owner.webRef.get();
                    if (webInterface != null) {
                        layout = webInterface.getBannerContainer();
                    }
                    if (layout != null) {
                        XJYAdvertHelper advertHelper = owner.advertHelper;
                        if (advertHelper != null) {
                            IBaseWebInterface currentInterface = owner.webRef.get();
                            advertHelper.showBannerAd(currentInterface, layout, url);
                        }
                    }
                }
                return;
            }
            case 4: {
                if (owner.getWebInterface() != null) {
                    XJYAdvertHelper advertHelper = owner.advertHelper;
                    if (advertHelper != null) {
                        IBaseWebInterface webInterface = owner.webRef.get();
                        // playAd receives whatever webRef holds at this moment, read again rather
                        // than taken from the getWebInterface check.
                        advertHelper.playAd(webInterface, url);
                    }
                }
                return;
            }
            case 5: {
                if (owner.getWebInterface() != null) {
                    XJYAdvertHelper advertHelper = owner.advertHelper;
                    if (advertHelper != null) {
                        // The advert is hidden before the container is cleared, and the container
                        // is still cleared when advertHelper is null.
                        advertHelper.hideBannerAd(url);
                    }
                    IBaseWebInterface webInterface = owner.webRef.get();
                    if (webInterface != null) {
                        layout = webInterface.getBannerContainer();
                    }
                    if (layout != null) {
                        layout.removeAllViews();
                        // 8 is View.GONE, so the emptied container no longer takes layout space.
                        layout.setVisibility(8);
                    }
                }
                return;
            }
            case 6:
                // The reward advert is started without any activity or web-interface check; its
                // outcome goes to a RewardAdvertCallback bound to the owner.
                RewardHelper.INSTANCE.showAdvert(url, new RewardAdvertCallback(owner));
                return;
            case 7: {
                // Unlike case 0, a missing activity and an empty url produce different toasts.
                if (owner.getActivity() == null) {
                    ToastUtil.showToast("\u9875\u9762\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                } else if (TextUtils.isEmpty(url)) {
                    ToastUtil.showToast("\u6e38\u620f\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 1秒内的重复打开被忽略
                    if (currentTimeMillis - owner.lastClickTime >= 1000L) {
                        PageUtils.startMiniGame(url);
                        owner.lastClickTime = currentTimeMillis;
                    }
                }
                return;
            }
            case 8: {
                // Requires both getWebInterface and the raw webRef to be non-null before the
                // advert is checked.
                if (owner.getWebInterface() != null && owner.webRef.get() != null) {
                    XJYAdvertHelper advertHelper = owner.advertHelper;
                    if (advertHelper != null) {
                        IBaseWebInterface webInterface = owner.webRef.get();
                        advertHelper.checkAdvert(webInterface, url);
                    }
                }
                return;
            }
            case 9: {
                Activity activity = owner.getActivity();
                // Falls back to the application's current activity when the owner has none; with
                // neither, no permission check is made.
                if (activity == null) {
                    activity = ApplicationHolder.INSTANCE.getCurrentActivity();
                    if (activity == null) {
                        return;
                    }
                }
                // Uses checkPermission rather than case 2's checkActivity, and the callback holds
                // only the url.
                PermissionsHelper.INSTANCE.checkPermission(activity, PermissionScene.DOWNLOAD_APP, new AppDownloadPermissionCallback(url));
                return;
            }
            case 10:
                // Replies to the page with "1" when AppUtils reports the package named by url as
                // installed, otherwise "0".
                owner.callJs("CheckInstall_Return", AppUtils.isApkInstalled(url) ? "1" : "0");
                return;
            default:
                // Any other action, including negative values, reports progress "-1" for url
                // through setProgress.
                owner.callJs("setProgress", url, "-1");
                return;
        }
    }
}  // WebActionRunnable
