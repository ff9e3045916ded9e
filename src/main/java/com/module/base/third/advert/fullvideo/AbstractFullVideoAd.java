/*
 * Base class for full-screen video ads on a specific platform. Subclasses get the activity and
 * parameters through the constructor, implement loading and showing, and report events to the
 * listener. onDestroy clears the listener and the activity.
 */
package com.module.base.third.advert.fullvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.module.base.third.advert.IAdvert;

public abstract class AbstractFullVideoAd implements IAdvert {

    public Activity activity;
    public FullVideoAdParams params;

    public AbstractFullVideoAd(@NonNull Activity activity, @NonNull FullVideoAdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public FullVideoAdListener listener;

    @Override
    public boolean isInitialized() {
        // Reports the ad as not initialized unless a subclass overrides this.
        return false;
    }

    public abstract void loadAd();

    @Override
    public void onDestroy() {
        this.activity = null;
        this.listener = null;
    }

    public void setListener(FullVideoAdListener listener) {
        this.listener = listener;
    }

    public abstract void showAd();
}
