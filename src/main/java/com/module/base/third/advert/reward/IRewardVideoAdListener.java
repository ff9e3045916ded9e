package com.module.base.third.advert.reward;

/**
 * @desc 激励广告监听器接口
 */
public interface IRewardVideoAdListener {

    /**
     * 请求广告出错时的回调
     * @param code      {Integer}       错误码
     * @param message   {String}        错误信息
     */
    void onError(int code, String message);

    /**
     * 激励视频加载成功的回调
     */
    void onAdLoad();

    /**
     * 激励视频播放完毕
     */
    void onVideoComplete();

    /**
     * 激励视频广告展示回调
     */
    void onAdShow();

    /**
     * 激励视频广告点击回调
     */
    void onAdClick();

    /**
     * 激励视频广告关闭回调
     */
    void onAdClose();

    /**
     * 激励视频广告奖励回调
     * @param isVerify true为奖励有效
     */
    void onRewardVerify(boolean isVerify);

    /**
     * 跳过激励视频时触发
     */
    void onSkippedVideo();

}
