/*
 * Performs a share request for the web bridge: action 0 shares to QQ, and any other value shares
 * to Weibo. Each branch creates its platform repository on the owning WebBridge the first time an
 * activity is available and stores it there, so later runs reuse the same instance. All share
 * parameters are captured at construction and passed through unchanged.
 */
package app.jsbridge;

import android.app.Activity;

import com.lib.core.utils.ToastUtil;
import com.module.base.third.tencent.QQRepository;
import com.module.base.third.tencent.WeBoRepository;

/**
 * action为0时分享到QQ；
 * 其他情况分享到微博。
 */
public final class ShareRunnable implements Runnable {
    public final String content;
    public final String extra;
    public final String imageUrl;
    public final WebBridge owner;
    public final int shareFlag;
    public final int shareMode;
    public final int shareTarget;
    public final String title;
    public final int action;

    public ShareRunnable(WebBridge webBridge, int shareFlag, int shareMode, String title, String content, String imageUrl, int shareTarget, String extra, int action) {
        this.action = action;
        this.owner = webBridge;
        this.shareFlag = shareFlag;
        this.shareMode = shareMode;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.shareTarget = shareTarget;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0: {
                // A QQRepository needs an activity to be built; with none available the field
                // stays null and the share below is skipped.
                if (owner.qqRepository == null) {
                    Activity activity = owner.getActivity();
                    if (activity != null) {
                        owner.qqRepository = new QQRepository(activity);
                    }
                }
                QQRepository qqRepository = owner.qqRepository;
                // The activity is checked again because shareToQQ receives it directly, not only
                // through the repository.
                if (owner.getActivity() != null && qqRepository != null) {
                    // When QQ is not installed the user gets a toast instead of a share attempt.
                    if (!qqRepository.isQQInstalled()) {
                        ToastUtil.showToast("\u4f60\u8fd8\u672a\u5b89\u88c5QQ,\u8bf7\u5b89\u88c5\u540e\u518d\u8fdb\u884c\u5c1d\u8bd5");
                    } else {
                        // A new QqShareListener is created for each share to receive its result.
                        QqShareListener listener = new QqShareListener();
                        Activity activity = owner.getActivity();
                        qqRepository.shareToQQ(activity, shareFlag, shareMode, title, content, imageUrl, shareTarget, extra, listener);
                    }
                }
                return;
            }
            default: {
                // Same lazy creation as the QQ branch, stored on the owner's weBoRepository field.
                if (owner.weBoRepository == null) {
                    Activity activity = owner.getActivity();
                    if (activity != null) {
                        owner.weBoRepository = new WeBoRepository(activity);
                    }
                }
                WeBoRepository weBoRepository = owner.weBoRepository;
                // Without an activity no repository exists and nothing is shared; this branch
                // makes no installation check and passes no listener.
                if (weBoRepository != null) {
                    weBoRepository.shareToWeiBo(shareFlag, shareMode, title, content, imageUrl, shareTarget, extra);
                }
                return;
            }
        }
    }
}  // ShareRunnable
