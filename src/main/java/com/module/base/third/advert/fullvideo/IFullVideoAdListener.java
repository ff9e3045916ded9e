package com.module.base.third.advert.fullvideo;

/**
 * 全屏视频广告回调
 */
public interface IFullVideoAdListener {
    /**
     * 点击广告
     */
    void onAdClick();

    /**
     * 关闭广告
     */
    void onAdClose();

    /**
     * 加载成功
     */
    void onAdLoad();

    /**
     * 展示广告
     */
    void onAdShow();

    /**
     * 广告展示错误
     */
    void onError(int code, String message);

    /**
     * 广告跳过
     */
    void onSkippedVideo();

    /**
     * 视频播放完毕
     */
    void onVideoComplete();
}
