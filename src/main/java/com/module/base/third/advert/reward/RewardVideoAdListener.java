/*
 * Default reward video listener in which each callback only writes a log line. A subclass
 * overrides just the events it needs, and calling super keeps the log line.
 */
package com.module.base.third.advert.reward;

import com.lib.core.logger.Logger;

/**
 * @desc 激励广告监听器
 */
public abstract class RewardVideoAdListener implements IRewardVideoAdListener {

    /**
     * 请求广告出错时的回调
     * @param code      {Integer}       错误码
     * @param message   {String}        错误信息
     */
    @Override
    public void onError(int code, String message) {
        // code is formatted with %d and message with %s; e.g. code -1 logs as "onError->
        // code:-1,message:" followed by the message.
        Logger.info("onError-> code:%d,message:%s", code, message);
    }

    /**
     * 激励视频加载成功的回调
     */
    @Override
    public void onAdLoad() {
        Logger.info("onAdLoad");
    }

    /**
     * 激励视频播放完毕
     */
    @Override
    public void onVideoComplete() {
        Logger.info("onVideoComplete");
    }

    /**
     * 激励视频广告展示回调
     */
    @Override
    public void onAdShow() {
        Logger.info("onAdShow");
    }

    /**
     * 激励视频广告点击回调
     */
    @Override
    public void onAdClick() {
        Logger.info("onAdClick");
    }

    /**
     * 激励视频广告关闭回调
     */
    @Override
    public void onAdClose() {
        Logger.info("onAdClose");
    }

    /**
     * 激励视频广告奖励回调
     * @param isVerify true为奖励有效
     */
    @Override
    public void onRewardVerify(boolean isVerify) {
        // isVerify is logged as true or false; this base method grants nothing itself.
        Logger.info("onRewardVerify %s ",isVerify);
    }

    /**
     * 跳过激励视频时触发
     */
    @Override
    public void onSkippedVideo() {
        Logger.info("onSkippedVideo");
    }
}
