package com.module.base.third.advert.interstitial;

/**
 * @desc 插屏广告监听器
 */
public abstract class InterstitialAdListener implements IInterstitialAdListener {

    /** 广告加载后回调 */
    @Override
    public void onAdLoad() {
    }

    /** 广告显示回调 */
    @Override
    public void onAdShow() {
    }

    /** 广告点击回调 */
    @Override
    public void onAdClick() {
    }

    /** 广告关闭回调 */
    @Override
    public void onAdDismiss() {
    }

    /** 请求广告出错时的回调 */
    @Override
    public void onError(int code, String message) {
    }


}
