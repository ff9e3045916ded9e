package com.elririo.sdk.ad;

/**
 * 激励视频广告监听器
 */
public interface IRewardVideoAdListener {
    /**
     * 广告加载成功
     */
    void onAdLoad();

    /**
     * 广告关闭
     * @param rewarded 是否获得奖励
     */
    void onAdClose(boolean rewarded);

    void onError(int code, String message);
}
