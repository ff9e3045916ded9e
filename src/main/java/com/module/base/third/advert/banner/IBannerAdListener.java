/*
 * Banner event callbacks. BannerAd calls onError with -1 itself when params are missing or the
 * platform yields no ad.
 */
package com.module.base.third.advert.banner;

public interface IBannerAdListener {
    /**
     * 点击
     */
    void onAdClick();

    /**
     * 关闭
     */
    void onAdDismiss();

    /**
     * 加载广告
     */
    void onAdLoad();

    /**
     * 显示广告
     */
    void onAdShow();

    /**
     * 广告失败
     */
    void onError(int errorCode, String errorInfo);
}
