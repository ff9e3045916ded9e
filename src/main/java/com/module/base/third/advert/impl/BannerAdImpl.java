/*
 * Shows a banner ad sized to its container. showAd checks the parameters, works out a pixel width
 * and height, and passes them through showAdInternal to the wrapped AbstractBannerAd. If the
 * container has no width yet and is attached, sizing waits for the next global layout. Otherwise
 * it falls back to the configured width or the screen width.
 */
package com.module.base.third.advert.impl;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lib.core.logger.Logger;

import com.module.base.third.advert.banner.AbstractBannerAd;
import com.module.base.third.advert.banner.BannerAdListener;
import com.module.base.third.advert.banner.BannerAdParams;

public class BannerAdImpl {

    private final AbstractBannerAd bannerAd;
    private BannerAdListener listener;

    public BannerAdImpl(AbstractBannerAd bannerAd, BannerAdListener listener) {
        this.bannerAd = bannerAd;
        bannerAd.setListener(listener);
        this.listener = listener;
    }

    private void showAdInternal(BannerAdParams params, int width, int height) {
        Logger.debug("showAd showAdInternal width:%s height:%s", width, height);
        try {
            // Example: width 1080 with ratio 6.4 gives ratioHeight 168. It replaces height only
            // when the height passed in is 0 or less, so a measured container height wins.
            int ratioHeight = height;
            if (params.getRatio() > 0 && width > 0) {
                ratioHeight = (int) (width / params.getRatio());
            }
            if (height <= 0) {
                height = ratioHeight;
            }
            Logger.debug("showAd showAdInternal ratioHeight:%s height:%s", ratioHeight, height);
            bannerAd.showAd(width, height);
        } catch (Exception e) {
            if (bannerAd.listener != null) {
                bannerAd.listener.onError(-1, e.getMessage());
            }
        }
    }

    public void destroyAd() {
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }

    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.onDestroy();
        }
    }

    public void showAd() {
        Logger.debug("showAd");
        BannerAdParams params = bannerAd.params;
        ViewGroup container = params != null ? params.getContainer() : null;
        if (params == null || container == null) {
            if (listener != null) {
                listener.onError(-1, "参数错误");
            }
            return;
        }
        // A GONE container is never laid out and keeps width 0, so it is made visible when no
        // explicit width is configured.
        if (params.getWidth() <= 0) {
            if (container != null && container.getVisibility() == View.GONE) {
                container.setVisibility(View.VISIBLE);
            }
        }
        float density = container.getResources().getDisplayMetrics().density;
        Logger.debug("showAd width:%s height:%s density:%s", container.getWidth(), container.getHeight(), density);
        if (container.getWidth() <= 0) {
            if (container.isAttachedToWindow()) {
                // The listener removes itself on the first layout pass, so the ad is shown once.
                // The width falls back from measured width to configured width, then to screen
                // width.
                container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Logger.debug("showAd onGlobalLayout width:%s height:%s", container.getWidth(), container.getHeight());
                        int width = container.getWidth();
                        if (width <= 0) {
                            width = bannerAd.params.getWidth();
                            if (width <= 0) {
                                width = container.getResources().getDisplayMetrics().widthPixels;
                            }
                        }
                        showAdInternal(bannerAd.params, width, container.getHeight());
                    }
                });
            } else {
                // A detached container gets no layout pass. Height 0 makes showAdInternal derive
                // the height from the ratio, or pass 0 when no ratio is set.
                int width = bannerAd.params.getWidth();
                if (width <= 0) {
                    width = container.getResources().getDisplayMetrics().widthPixels;
                    showAdInternal(bannerAd.params, width, 0);
                } else {
                    showAdInternal(bannerAd.params, width, 0);
                }
            }
        } else {
            showAdInternal(bannerAd.params, container.getWidth(), container.getHeight());
        }
    }
}
