/*
 * Wraps the Pangle (TTAdSdk) reward video ad behind AbstractRewardVideoAd. Both loadAd and showAd
 * go through loadOrShowAD, which checks SDK initialisation and params, returns early while a load
 * or playback is in progress, reuses a loaded ad younger than five minutes, or requests a new one.
 * rewardStatus tracks progress across the SDK callbacks, and showNow records whether the pending
 * request should display the ad as soon as it arrives. show attaches an interaction listener that
 * forwards SDK events to the shared listener and then plays the ad.
 */
package com.module.base.third.csj;

import android.app.Activity;
import android.os.Bundle;

import com.lib.core.logger.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.module.base.third.advert.reward.AbstractRewardVideoAd;
import com.module.base.third.advert.reward.RewardVideoAdListener;
import com.module.base.third.advert.reward.RewardVideoAdParams;

public class CsjRewardVideoAd extends AbstractRewardVideoAd {
    /**
     * The rewardStatus states; loadOrShowAD reads them to decide whether to return, reuse or
     * request a new ad.
     */
    private static final int AD_CACHE_CACHING = 2;//正在缓存
    private static final int AD_CACHE_COMPLETE = 3;//缓存完成
    private static final int AD_CACHE_START = 1;//开始缓存
    private static final int AD_NO_STATE = 0;//无状态
    private static final int AD_PLAY_START = 4;//播放开始
    /**
     * Used for the five-minute reuse window in checkRewardADValid: 5 × 60,000 = 300,000 ms.
     */
    public static long MINUTE_MILLIS = 60 * 1000L;
    private AdSlot adSlot;
    private TTAdNative tTAdNative;
    private TTRewardVideoAd rewardVideoAd = null;
    /**
     * Set in onRewardVideoAdLoad and compared against the current time to expire the cached ad.
     */
    private volatile long cacheLoadedTime;//缓存完成时间
    private volatile int rewardStatus = 0;
    /**
     * True when the pending request should display the ad once loaded; show, onError, onAdClose
     * and onVideoError set it back to false.
     */
    private volatile boolean showNow;

    public CsjRewardVideoAd(Activity activity, RewardVideoAdParams params) {
        super(activity, params);
    }

    /**
     * The ad is valid only if one is held and less than five minutes have passed since
     * cacheLoadedTime. For example, if it loaded at t, it is valid at t+299,999 ms and expired at
     * t+300,000 ms. The SDK expiration timestamp is only logged.
     */
    private boolean checkRewardADValid() {
        if (null != rewardVideoAd) {
            Logger.debug("checkRewardADValid ExpirationTimestamp:%s  currentTimeMillis:%s", rewardVideoAd.getExpirationTimestamp(), System.currentTimeMillis());
        }
        return null != rewardVideoAd &&
                !(System.currentTimeMillis() - cacheLoadedTime >= 5L * MINUTE_MILLIS) //广告缓存5分钟过期
                ;
    }

    private AdSlot getADSlot(boolean isLoad) {
        // The slot is rebuilt only when none exists or the code id changed. Otherwise the existing
        // slot is returned, so the load type chosen at first build stays in effect.
        if (null == adSlot || !adSlot.getCodeId().equals(params.getCodeId())) {
            adSlot = new AdSlot.Builder()
                    // 广告位ID
                    .setCodeId(params.getCodeId())
                    //模板广告期望的大小,单位dp
                    .setExpressViewAcceptedSize(500, 500)
                    // 设置横竖屏
                    .setOrientation(params.getOrientation() == 1 ? 2 : 1)
                    //广告加载方式
                    .setAdLoadType(isLoad ? TTAdLoadType.LOAD : TTAdLoadType.PRELOAD)
                    .build();
        }
        return adSlot;
    }

    /**
     * Created lazily from the activity and cleared in onDestroy, so the next load after destroy
     * recreates it.
     */
    public TTAdNative getTTAdNative() {
        if (null == tTAdNative) {
            tTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
        return tTAdNative;
    }
    @Override
    public boolean isInitialized() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        Logger.debug("loadAd");
        loadOrShowAD(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references makes the next loadOrShowAD rebuild the native instance and
        // slot and fetch a fresh ad.
        rewardVideoAd = null;
        adSlot = null;
        tTAdNative = null;
    }

    @Override
    public void showAd() {
        Logger.debug("showAd");
        loadOrShowAD(true);
    }

    private void loadOrShowAD(final boolean showNow) {
        Logger.trace( "loadOrShowAD ");
        // Both failures are reported with codes -2 and -1 before any state is touched, so a later
        // call can retry cleanly.
        if (!isInitialized()) {
            if (null != listener) {
                listener.onError(-2, "穿山甲还未初始化");
            }
            return;
        }
        if (null == params) {
            if (null != listener) {
                listener.onError(-1, "参数错误");
            }
            return;
        }
        // showNow is stored before the in-progress check, so a showAd during a preload upgrades
        // that load. For example, loadAd starts a load (status AD_CACHE_START, showNow false). A
        // showAd call then sets showNow true and returns at the next check, and
        // onRewardVideoAdLoad sees the true flag and shows the ad.
        this.showNow = showNow;
        if (rewardStatus == AD_CACHE_START || rewardStatus == AD_PLAY_START) {
            return;
        } else if (checkRewardADValid()) {//缓存广告在缓存有效期内
            Logger.debug("loadOrShowAD RewardVideo has loaded and can use");
            if (this.showNow) {
                if (null != listener) {
                    listener.onAdLoad();
                }
                show();
            } else {
                // A preload that finds a valid cached ad only marks it complete and does not fetch
                // again.
                rewardStatus = AD_CACHE_COMPLETE;
            }
            return;
        }
        rewardStatus = AD_NO_STATE;
        // The old ad is discarded before the request, so checkRewardADValid stays false until the
        // new ad arrives.
        rewardVideoAd = null;
        rewardStatus = AD_CACHE_START;
        getTTAdNative().loadRewardVideoAd(getADSlot(showNow), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.info("onError --  code:%s   message:%s", code, message);
                rewardStatus = AD_NO_STATE;
                // Load errors reach the listener only when a show was requested; preload failures
                // are only logged. Either way status returns to AD_NO_STATE so the next call
                // retries.
                if (CsjRewardVideoAd.this.showNow) {
                    if (null != listener) {
                        listener.onError(code, message);
                    }
                }
                CsjRewardVideoAd.this.showNow = false;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.info("onRewardVideoAdLoad ");
                rewardVideoAd = ad;
                rewardStatus = AD_CACHE_COMPLETE;
                // Starts the five-minute validity window checked by checkRewardADValid.
                cacheLoadedTime = System.currentTimeMillis();
                if (CsjRewardVideoAd.this.showNow) {
                    if (null != listener) {
                        listener.onAdLoad();
                    }
                    show();
                }
            }

            @Override
            public void onRewardVideoCached() {
                Logger.info("onRewardVideoCached");
                // Cache callbacks may arrive after playback began; they must not overwrite
                // AD_PLAY_START, which blocks new loads during playback.
                if (rewardStatus != AD_PLAY_START) {
                    rewardStatus = AD_CACHE_COMPLETE;
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                Logger.debug("onRewardVideoCached");
                if (rewardStatus != AD_PLAY_START) {
                    rewardStatus = AD_CACHE_COMPLETE;
                }
            }
        });
    }

    /**
     * Requires rewardVideoAd to be non-null; callers reach here only after checkRewardADValid or
     * onRewardVideoAdLoad has supplied one.
     */
    private void show() {
        Logger.debug("show now");
        // AD_PLAY_START makes loadOrShowAD return early until onAdClose or onVideoError resets the
        // status to AD_NO_STATE.
        rewardStatus = AD_PLAY_START;
        showNow = false;
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.debug("onAdShow");
                rewardStatus = AD_PLAY_START;
                if (null != listener) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.debug("onAdVideoBarClick");
                if (null != listener) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                Logger.debug("onAdClose");
                // Resetting here lets the next loadOrShowAD request a new ad, because the played
                // one is not reused.
                rewardStatus = AD_NO_STATE;
                showNow = false;
                rewardVideoAd = null;
                if (null != listener) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                Logger.debug("onVideoComplete");
                if (null != listener) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                Logger.debug("onVideoError");
                if (null != listener) {
                    listener.onError(-1, "播放失败");
                }
                // A playback failure clears the state the same way a close does, so the next call
                // loads afresh.
                rewardStatus = AD_NO_STATE;
                rewardVideoAd = null;
                showNow = false;
            }

            /**
             * 奖励校验回调/Reward verification callback
             *
             * @param isRewardValid 奖励是否有效/Whether the reward is valid
             * @param rewardType    奖励类型/Reward Type
             * @param extraInfo     其他一些扩展信息/Other extended information
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger.debug("onRewardArrived -- isRewardValid:%s rewardType:%s extraInfo:%s", isRewardValid, rewardType, extraInfo.toString());
                if (null != listener) {
                    // Only the validity flag is forwarded; the reward type and extra info are just
                    // logged.
                    listener.onRewardVerify(isRewardValid);
                }
            }

            /**
             * 奖励校验回调/Reward verification callback
             *
             * @param rewardVerify 奖励是否有效/Whether the reward is valid
             * @param rewardAmount 奖励的数量/Reward amount
             * @param rewardName   奖励名称/Reward name
             * @param code         校验接口错误码/Verify interface error code
             * @param msg          校验信息/Verify information
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                Logger.debug("onRewardVerify -- rewardVerify:%s rewardAmount:%s rewardName:%s code:%s msg:%s", rewardVerify, rewardAmount, rewardName, code, msg);
                if (null != listener) {
                    listener.onRewardVerify(rewardVerify);
                }
            }

            @Override
            public void onSkippedVideo() {
                Logger.info("onSkippedVideo");
                if (null != listener) {
                    listener.onSkippedVideo();
                }
            }

        });
        // The reference is dropped right after showing, so a later call cannot reuse the played ad
        // and loads a new one.
        rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        rewardVideoAd = null;
    }
}
