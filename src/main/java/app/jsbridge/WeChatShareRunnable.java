/*
 * Shares a link to WeChat for the web bridge: ten share arguments are captured at construction and
 * handed unchanged to WeChatRepository.shareUrl2WX when run. The repository comes from the owner's
 * getWeChatRepository, and a null result means the share is dropped without any message.
 */
package app.jsbridge;

import com.module.base.third.tencent.WeChatRepository;

public final class WeChatShareRunnable implements Runnable {
    public final String content;
    public final String extra;
    public final String imageUrl;
    public final WebBridge owner;
    public final int scene;
    public final int shareFlag;
    public final int shareMode;
    public final int shareTarget;
    public final String summary;
    public final String title;
    public final String url;

    /**
     * The parameter order differs from the field order and from ShareRunnable; callers must pass
     * shareMode after imageUrl and shareTarget last.
     */
    public WeChatShareRunnable(WebBridge webBridge, int scene, int shareFlag, String title, String content, String imageUrl, int shareMode, String url, String summary, String extra, int shareTarget) {
        this.owner = webBridge;
        this.scene = scene;
        this.shareFlag = shareFlag;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.shareMode = shareMode;
        this.url = url;
        this.summary = summary;
        this.extra = extra;
        this.shareTarget = shareTarget;
    }

    @Override
    public final void run() {
        WeChatRepository repository = owner.getWeChatRepository();
        if (repository != null) {
            repository.shareUrl2WX(scene, shareFlag, title, content, imageUrl, shareMode, url, summary, extra, shareTarget);
        }
    }
}  // WeChatShareRunnable
