/*
 * Banner ad built on the TTAdSdk express banner API. showAd checks SDK readiness and params, works
 * out a pixel size and requests banner ads. The first ad returned gets interaction and dislike
 * callbacks and is rendered. A successful render swaps the rendered view into the params container
 * and reports onAdLoad, while mAd holds that ad until destroyAd.
 */
package com.module.base.third.csj;

import android.app.Activity;
import android.view.View;

import com.lib.core.logger.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.module.base.third.advert.banner.AbstractBannerAd;
import com.module.base.third.advert.banner.BannerAdParams;

import java.util.List;

/**
 * @desc 穿山甲横幅广告
 */
public class CsjBannerAd extends AbstractBannerAd {

    /**
     * Set only when a load returns at least one ad; cleared by destroyAd.
     */
    private TTNativeExpressAd mAd;

    public CsjBannerAd(Activity activity, BannerAdParams params) {
        super(activity, params);
    }

    @Override
    public void destroyAd() {
        // Clears the container so no old banner view stays visible, even when mAd is already null.
        if (params != null && params.getContainer() != null) {
            params.getContainer().removeAllViews();
        }
        mAd = null;
    }

    /**
     * Pixels per dp, used to turn pixel sizes into the dp sizes the express view expects; e.g.
     * 1080 px at density 3.0 becomes 360 dp.
     */
    public float getDensity() {
        return activity.getResources().getDisplayMetrics().density;
    }

    public int getWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 判断SDK是否初始化
     * @return
     */
    @Override
    public boolean isInitialized() {
        // Asks the SDK itself rather than keeping local state.
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        destroyAd();
        super.onDestroy();
    }

    @Override
    public void showAd(int viewWidth, int viewHeight) {
        Logger.info("showAd width:%s height:%s", viewWidth, viewHeight);

        // SDK readiness is checked before params, so an uninitialized SDK reports -2 even when
        // params is null.
        if (!isInitialized()) {
            if (listener != null) {
                listener.onError(-2, "穿山甲还未初始化");
            }
            return;
        }
        if (params == null) {
            if (listener != null) {
                listener.onError(-1, "参数错误");
            }
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Only a non-positive width is replaced by the screen width, and only then is a
        // non-positive height derived from a positive ratio. For example, width 0, height 0, a
        // 1080 px screen and ratio 6.4 give height (int)(1080 / 6.4) = 168, while width 300 with
        // height 0 keeps height 0.
        if (viewWidth <= 0) {
            viewWidth = getWidth();
            if (viewHeight <= 0) {
                if (params.getRatio() > 0 && viewWidth > 0) {
                    viewHeight = (int)(viewWidth / params.getRatio());
                }
            }
        }

        //设置代码位
        ttAdNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(params.getCodeId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(viewWidth, viewHeight)
                .setAdCount(params.getAdCount())
                .setExpressViewAcceptedSize(viewWidth / getDensity(), viewHeight / getDensity())
                .setAdLoadType(TTAdLoadType.LOAD)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.error("onError: code = %s , message : %s",code,message);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Logger.info("onNativeExpressAdLoad");
                // A null or empty list is reported as error -1, and nothing is rendered.
                if (ads == null || ads.isEmpty()) {
                    if (listener != null) {
                        listener.onError(-1, "暂无广告");
                    }
                    return;
                }

                // Only the first ad is used, even when more were requested. Its slide interval is
                // the params long narrowed to int, so only values up to Integer.MAX_VALUE pass
                // unchanged.
                mAd = ads.get(0);
                // 设置轮播的时间间隔
                mAd.setSlideIntervalTime((int)params.getSlideIntervalTime());
                // These callbacks forward to the listener; a render failure becomes onError with
                // the SDK's code and message.
                mAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger.info("onAdClicked");
                        if (listener != null) {
                            listener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        Logger.info("onAdDismiss");
                        if (listener != null) {
                            listener.onAdDismiss();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.info("onAdShow");
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        Logger.info("onRenderFail");
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The load is reported only after rendering succeeds, once the view is in
                        // the container; a null view or container still triggers onAdLoad.
                        Logger.info("onRenderSuccess");
                        if (view != null) {
                            if (params.getContainer() != null) {
                                params.getContainer().removeAllViews();
                                params.getContainer().setVisibility(View.VISIBLE);
                                params.getContainer().addView(view);
                            }
                        }
                        if (listener != null) {
                            listener.onAdLoad();
                        }
                    }
                });
                mAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() { }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason removes the banner from the container without
                        // telling the listener.
                        params.getContainer().removeAllViews();
                    }

                    @Override
                    public void onCancel() { }

                    public void onRefuse() { }
                });

                // Rendering starts only after both callbacks are attached, so the render results
                // reach them.
                mAd.render();
            }
        });
    }
}
