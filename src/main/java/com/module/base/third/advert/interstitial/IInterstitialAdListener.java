package com.module.base.third.advert.interstitial;

/**
 * @desc 插屏广告监听器接口
 */
public interface IInterstitialAdListener {

    /** 广告加载后回调 */
    void onAdLoad();

    /** 广告显示回调 */
    void onAdShow();

    /** 广告点击回调 */
    void onAdClick();

    /** 广告关闭回调 */
    void onAdDismiss();

    /**
     * 请求广告出错时的回调
     * @param code      {Integer}        错误码
     * @param message   {String}         错误信息
     */
    void onError(int code, String message);

}
