/*
 * Entry point for showing a banner. It asks AdRegister for a platform-specific AbstractBannerAd
 * matching the params' platform, wraps it with the listener in a BannerAdImpl and tells that
 * wrapper to show. Each show first tears down the previous ad, so at most one is held. If params
 * are missing or no ad exists for the platform, the listener, when set, receives onError with -1.
 */
package com.module.base.third.advert.banner;

import android.app.Activity;

import com.module.base.third.advert.IAdvert;
import com.module.base.third.advert.impl.AdRegister;
import com.module.base.third.advert.impl.BannerAdImpl;

public class BannerAd implements IAdvert {
    public BannerAdListener listener;
    public Activity activity;
    public BannerAdParams params;
    private AbstractBannerAd ad;
    /**
     * Wrapper that actually shows the ad. Both showAd variants and destroyAd go through it.
     */
    private BannerAdImpl bannerAd;

    public BannerAd(Activity activity, BannerAdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void destroyAd() {
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        ad = null;
        bannerAd = null;
    }

    public BannerAdParams getParams() {
        return params;
    }

    @Override
    public boolean isInitialized() {
        if (ad != null) {
            return ad.isInitialized();
        }
        return false;
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {

    }

    /**
     * The passed params serve only this request. The params field is left unchanged, so a later
     * showAd() still uses the stored ones.
     */
    public void showAd(BannerAdParams params) {
        // Runs before validation, so the old ad is released even when the new request fails.
        destroyAd();
        if (params == null) {
            if (listener != null) {
                listener.onError(-1, "广告参数异常");
            }
            return;
        }
        ad = AdRegister.requestBannerAd(params.getPlatform(), activity, params);
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, "广告参数异常");
            }
            return;
        }
        // BannerAdImpl gets the listener current at this moment. A later setListener changes only
        // this object's field.
        bannerAd = new BannerAdImpl(ad, listener);
        bannerAd.showAd();
    }

    /**
     * Same flow as showAd(BannerAdParams), but it uses the params given to the constructor.
     */
    public void showAd() {
        destroyAd();
        if (params == null) {
            if (listener != null) {
                listener.onError(-1, "广告参数异常");
            }
            return;
        }
        ad = AdRegister.requestBannerAd(params.getPlatform(), activity, params);
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, "广告参数异常");
            }
            return;
        }
        bannerAd = new BannerAdImpl(ad, listener);
        bannerAd.showAd();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.onDestroy();
        }
        bannerAd = null;

        // After this, showAd() returns silently: params is null and no listener is left to report
        // the error.
        activity = null;
        listener = null;
        params = null;
    }

}
