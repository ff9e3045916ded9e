/*
 * A no-op for every IBannerAdListener callback. It is declared abstract, so callers subclass it
 * and override only the events they need.
 */
package com.module.base.third.advert.banner;

public abstract class BannerAdListener implements IBannerAdListener {
    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdDismiss() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int errorCode, String errorInfo) {
    }
}
