/*
 * Front end for a full-screen video ad that creates its platform implementation only when first
 * needed. The first loadAd or showAd asks AdRegister for an instance matching the platform in
 * params, then passes on the current listener and the call. If no instance can be built, the
 * listener gets onError(-1, ...) and the call stops. A later call tries the lookup again.
 * onDestroy destroys the implementation and clears activity, listener and params, but keeps the
 * implementation reference.
 */
package com.module.base.third.advert.fullvideo;

import android.app.Activity;

import com.module.base.third.advert.IAdvert;
import com.module.base.third.advert.impl.AdRegister;

public class FullVideoAd implements IAdvert {

    public Activity activity;
    public FullVideoAdParams params;
    public FullVideoAdListener listener;
    private AbstractFullVideoAd ad;

    public FullVideoAd(Activity activity, FullVideoAdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public FullVideoAdParams getParams() {
        return params;
    }

    @Override
    public boolean isInitialized() {
        if (ad != null) {
            return ad.isInitialized();
        }
        return false;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        if (ad == null) {
            ad = AdRegister.requestFullVideoAd(params.getPlatform(), activity, params);
            if (ad == null) {
                if (listener != null) {
                    listener.onError(-1, "广告参数异常");
                }

                return;
            }
        }
        // The listener is pushed again on every call, so a listener set after the implementation
        // was created still reaches it.
        ad.setListener(listener);
        ad.loadAd();
    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        if (ad != null) {
            ad.onDestroy();
        }
        this.activity = null;
        this.listener = null;
        this.params = null;
    }

    public void setListener(FullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * 显示广告
     */
    public void showAd() {
        if (ad == null) {
            ad = AdRegister.requestFullVideoAd(params.getPlatform(), activity, params);
            if (ad == null) {
                if (listener != null) {
                    listener.onError(-1, "广告参数异常");
                }
                return;
            }
        }
        if (ad != null) {
            ad.setListener(listener);
            ad.showAd();
        }
    }
}
