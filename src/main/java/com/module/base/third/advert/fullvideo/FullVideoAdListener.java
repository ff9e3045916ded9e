package com.module.base.third.advert.fullvideo;

/**
 * @desc 全屏视频广告监听器
 */
public abstract class FullVideoAdListener implements IFullVideoAdListener {

    /** 点击广告 */
    @Override
    public void onAdClick() {
    }

    /** 关闭广告 */
    @Override
    public void onAdClose() {
    }

    /** 加载成功 */
    @Override
    public void onAdLoad() {
    }

    /** 展示广告 */
    @Override
    public void onAdShow() {
    }

    /** 广告展示错误 */
    @Override
    public void onError(int code, String message) {
    }

    /** 广告跳过 */
    @Override
    public void onSkippedVideo() {
    }

    /** 视频播放完毕 */
    @Override
    public void onVideoComplete() {
    }
}
