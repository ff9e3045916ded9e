/*
 * Requests one 穿山甲 interstitial express ad of 450x300 on each showAd call, renders it, and shows
 * it on the activity once rendering succeeds. Load, render and interaction events are passed on to
 * the listener from the base class. The single stored ad is released when it is dismissed, on
 * destroyAd, or on onDestroy.
 */
package com.module.base.third.csj;

import android.app.Activity;
import android.view.View;

import com.lib.core.logger.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.module.base.third.advert.interstitial.AbstractInterstitialAd;
import com.module.base.third.advert.interstitial.InterstitialAdListener;
import com.module.base.third.advert.interstitial.InterstitialAdParams;

import java.util.List;

/**
 * 穿山甲 插屏 模板广告
 */
public class CsjInterstitialAd extends AbstractInterstitialAd {

    /**
     * Holds the ad from delivery until it is dismissed or destroyed; destroyAd releases it and
     * sets it to null.
     */
    private TTNativeExpressAd ttNativeExpressAd;

    public CsjInterstitialAd(Activity activity, InterstitialAdParams params) {
        super(activity, params);
    }

    @Override
    public boolean isInitialized() {
        return TTAdSdk.isInitSuccess();
    }

    @Override
    public void showAd() {
        Logger.log("showAd");
        // The initialisation check comes first (-2), then the params check (-1); either stops the
        // call before any request is made.
        if (!isInitialized()) {
            if (listener != null) listener.onError(-2, "穿山甲还未初始化");
            return;
        }
        if (params == null) {
            if (listener != null) listener.onError(-1, "参数错误");
            return;
        }
        // A fresh TTAdNative is created for each call, and exactly one ad is requested at a time.
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(new AdSlot.Builder()
                        .setCodeId(params.getCodeId())
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(450, 300)
                        .build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Logger.log("loadInteractionAd  onError  code : %s message: %s", code, message);
                        if (listener != null) listener.onError(code, message);
                        // Clears the reference so a failed load leaves no ad for destroyAd to
                        // release.
                        ttNativeExpressAd = null;
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        Logger.log("loadInteractionAd  onNativeExpressAdLoad  2 ");
                        // An empty or null list, or a null first entry, is reported as error -1.
                        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                            if (listener != null) listener.onError(-1, "加载失败");
                            return;
                        }
                        Logger.log("loadInteractionAd  onNativeExpressAdLoad  success ");
                        // Only the first ad is kept, which matches the ad count of 1 in the
                        // request.
                        ttNativeExpressAd = ads.get(0);
                        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                Logger.log("bindAdShowListener  onAdClicked");
                                if (listener != null) listener.onAdClick();
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                Logger.log("bindAdShowListener  onAdShow");
                                if (listener != null) listener.onAdShow();
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Logger.log("bindAdShowListener  onRenderFail msg:%s code:%s", msg, code);
                                if (listener != null) listener.onError(code, msg);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Logger.log("bindAdShowListener  onRenderSuccess");
                                // The ad is shown only after rendering succeeds; listener.onAdShow
                                // is called here right after showing, separately from the SDK's
                                // own onAdShow callback above.
                                if (activity != null && ttNativeExpressAd != null) {
                                    ttNativeExpressAd.showInteractionExpressAd(activity);
                                    Logger.log("bindAdShowListener  onRenderSuccess show");
                                    if (listener != null) listener.onAdShow();
                                } else {
                                    // A missing activity or a released ad is reported as render
                                    // error -1 instead of showing.
                                    if (listener != null) listener.onError(-1, "渲染失败");
                                }
                            }

                            @Override
                            public void onAdDismiss() {
                                Logger.log("bindAdShowListener  onAdDismiss");
                                if (listener != null) listener.onAdDismiss();
                                // The dismissed ad is released here, so a later destroyAd has
                                // nothing left to release.
                                destroyAd();
                            }
                        });
                        // Rendering runs asynchronously and ends in onRenderSuccess or
                        // onRenderFail, which decide whether the ad is shown.
                        ttNativeExpressAd.render();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad after the base teardown, so it does not outlive the host.
        destroyAd();
    }

    @Override
    public void destroyAd() {
        // The null check makes repeated calls harmless, for example after a dismissal has already
        // released the ad.
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd.destroy();
            ttNativeExpressAd = null;
        }
    }
}
