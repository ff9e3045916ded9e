/*
 * Base class for platform-specific banner ads. It stores the activity, params and listener and
 * leaves showing and destroying the ad to subclasses. isInitialized returns false unless a
 * subclass overrides it.
 */
package com.module.base.third.advert.banner;

import android.app.Activity;

import com.module.base.third.advert.IAdvert;

public abstract class AbstractBannerAd implements IAdvert {
    public BannerAdListener listener;
    public BannerAdParams params;
    public Activity activity;

    public AbstractBannerAd(Activity activity, BannerAdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public abstract void showAd(int adWidth, int adHeight);

    @Override
    public void onDestroy() {
        // Only the activity and listener references are dropped. params is kept, and destroyAd is
        // not called from here.
        activity = null;
        listener = null;
    }

    public abstract void destroyAd();

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }
}
