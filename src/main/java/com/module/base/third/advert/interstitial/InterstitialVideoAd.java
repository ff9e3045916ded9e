/*
 * Front for an interstitial ad that holds the activity, params and listener. On each showAd it
 * asks AdRegister for the platform implementation matching the params' platform, then forwards the
 * listener and the show call to it. isInitialized, destroyAd and onDestroy delegate to the current
 * platform ad when one exists.
 */
package com.module.base.third.advert.interstitial;

import android.app.Activity;

import com.module.base.third.advert.IAdvert;
import com.module.base.third.advert.impl.AdRegister;

/**
 * @desc 插屏广告
 */
public class InterstitialVideoAd implements IAdvert {

    public Activity activity;
    public InterstitialAdParams params;
    public InterstitialAdListener listener;

    private AbstractInterstitialAd ad;

    public InterstitialVideoAd(Activity activity, InterstitialAdParams adParams) {
        this.activity = activity;
        this.params = adParams;
    }

    /**
     * 销毁广告
     */
    public void destroyAd() {
        if (ad != null) {
            ad.destroyAd();
            ad = null;
        }
    }

    public InterstitialAdParams getParams() {
        return params;
    }

    /**
     * 加载广告
     */
    public void loadAd() {

    }

    @Override
    public boolean isInitialized() {
        // False until a showAd call has obtained a platform ad.
        if (ad != null) {
            return ad.isInitialized();
        }
        return false;
    }


    @Override
    public void onDestroy() {
        // The platform ad releases its own references first; then this object drops its activity,
        // listener and params.
        if (ad != null) {
            ad.onDestroy();
        }
        this.activity = null;
        this.listener = null;
        this.params = null;
    }

    /**
     * The listener reaches the platform ad only at the next showAd, so set it before calling
     * showAd.
     */
    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * 显示广告
     */
    public void showAd() {
        // Each call destroys any previous platform ad, then asks AdRegister for a new one. A null result
        // is reported as error -1 and nothing is shown.
        destroyAd();
        ad = AdRegister.requestInterstitialAd(params.getPlatform(), activity, params);
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, "广告参数异常");
            }
            return;
        }
        ad.setListener(listener);
        ad.showAd();
    }

}
