/*
 * Loads and shows one 穿山甲 full-screen video ad through TTAdSdk, tracking progress in the int field
 * fullStatus. loadAd preloads without showing, while showAd sets showFullNow so the ad plays as
 * soon as the SDK delivers it, or right away if the stored ad is under five minutes old. The load
 * callbacks store the ad, stamp its load time and move fullStatus forward. showFullVideoAD
 * attaches interaction and download listeners, shows the ad and drops the reference, so each
 * loaded ad is shown once. The close callback resets fullStatus so a new load can start, and
 * onDestroy clears the slot, ad and state.
 */
package com.module.base.third.csj;

import android.app.Activity;
import android.util.Log;

import com.lib.core.logger.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.module.base.third.advert.BaseAdParams;
import com.module.base.third.advert.fullvideo.AbstractFullVideoAd;
import com.module.base.third.advert.fullvideo.FullVideoAdListener;
import com.module.base.third.advert.fullvideo.FullVideoAdParams;

/**
 * 穿山甲 全屏视频广告
 */
public class CsjFullVideoAd extends AbstractFullVideoAd {
    /**
     * One minute in milliseconds; checkFullADValid multiplies it by five to get the 300000 ms
     * window in which a loaded ad may still be shown.
     */
    public static long MINUTE_MILLIS = 60 * 1000;
    //全屏广告加载状态
    private static final int AD_NO_STATE = 0; // 无
    private static final int AD_CACHE_START = 1; // 开始广告加载
    private static final int AD_CACHE_CACHING = 2; // 正在广告加载
    private static final int AD_CACHE_COMPLETE = 3; // 广告加载完成
    private static final int AD_PLAY_START = 4; //广告播放

    private TTAdNative mTTAdNative;
    /**
     * loadFullScreenVideoAd returns early while this is AD_CACHE_START or AD_PLAY_START, so no
     * second request starts while one is in flight or an ad is on screen.
     */
    private int fullStatus = AD_NO_STATE;
    /**
     * 全屏视频
     */
    private TTFullScreenVideoAd fullVideoAd;
    /**
     * 全屏广告的ADSlot
     */
    private AdSlot fullADSlot;
    /**
     * 防止重复显示激活的变量
     */
    private boolean mHasShowDownloadActive = false;//防止重复显示激活的变量
    /**
     * 用于处理在加载成功且缓存完成后是否马上显示广告
     */
    private boolean showFullNow;
    /**
     * Set in onFullScreenVideoAdLoad and compared against the current time by checkFullADValid.
     */
    private long mFullADLoadedTime;


    public CsjFullVideoAd(Activity activity, FullVideoAdParams params) {
        super(activity, params);
    }

    /**
     * A new slot is built when none is stored or when the stored slot's code id equals codeId; for
     * any other codeId the stored slot is returned unchanged. isLoad selects TTAdLoadType.LOAD for
     * immediate shows and PRELOAD otherwise.
     */
    private AdSlot getFullADSlot(String codeId, boolean isExpress, boolean isLoad) {
        if (fullADSlot == null || fullADSlot.getCodeId().equals(codeId)) { //如果没有初始化需要初始化  如果ID相同则重新构建
            if (isExpress) {
                // The express variant differs only in the 500x500 accepted view size; in both
                // variants HORIZONTAL is passed when params reports VERTICAL, and VERTICAL in
                // every other case.
                fullADSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setExpressViewAcceptedSize(500, 500)
                        .setSupportDeepLink(true)
                        .setOrientation(params.getOrientation() == TTAdConstant.VERTICAL ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL)//选择横竖洗屏
                        .setAdLoadType(isLoad ? TTAdLoadType.LOAD : TTAdLoadType.PRELOAD)
                        .build();
            } else {
                fullADSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setOrientation(params.getOrientation() == TTAdConstant.VERTICAL ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL)//选择横竖洗屏
                        .setAdLoadType(isLoad ? TTAdLoadType.LOAD : TTAdLoadType.PRELOAD)
                        .build();
            }

        }
        return fullADSlot;
    }

    /**
     * Created lazily from the activity on first use and reused for every later load.
     */
    private TTAdNative getTTAdNative() {
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
        return mTTAdNative;
    }

    /**
     * 检查全屏广告是否有效(是否用缓存和有效期内)
     */
    private boolean checkFullADValid() {
        // Strict less-than: an ad loaded at time t is valid at t+299999 ms but not at t+300000 ms.
        return fullVideoAd != null && (System.currentTimeMillis() - mFullADLoadedTime) < 5 * MINUTE_MILLIS;
    }

    public void loadFullScreenVideoAd(String codeId, boolean isExpress, boolean showFullNow) {
        Logger.log("loadFullScreenVideoAd codeId: %s isExpress:%s playNow：%s ", codeId, isExpress, showFullNow);
        // Stored before the early return below, so a call made while a load is running still
        // decides whether that load's callbacks will show the ad.
        this.showFullNow = showFullNow;
        //条件判断 不是开始加载或播放中时才继续
        if (fullStatus == AD_CACHE_START || fullStatus == AD_PLAY_START) {
            return;
        }
        // A stored, unexpired ad is reused without a new SDK request.
        if (checkFullADValid()) {
            Logger.log("loadFullScreenVideoAd checkFullADValid");
            if (this.showFullNow) {
                showFullVideoAD();
                this.showFullNow = false;
            } else {
                // A preload request on a valid ad only marks it complete; the ad stays stored for
                // a later showAd.
                fullStatus = AD_CACHE_COMPLETE;
            }
            return;
        }
        // 开始进行广告加载
        Logger.log("loadFullScreenVideoAd load");
        // Cleared before the request so that, if it fails, nothing stale can be shown.
        fullVideoAd = null;
        fullStatus = AD_CACHE_START;
        //加载全屏视频
        getTTAdNative().loadFullScreenVideoAd(getFullADSlot(codeId, isExpress, showFullNow), new TTAdNative.FullScreenVideoAdListener() {
            /**
             * 加载错误执行
             * @param code
             * @param message
             */
            @Override
            public void onError(int code, String message) {
                Logger.logError("Callback --> onError: code = %s , message : %s", code, message);
                // Resetting to AD_NO_STATE lets the next call retry; the listener hears of the
                // failure only when the caller asked for an immediate show, so preload failures
                // stay silent.
                fullStatus = AD_NO_STATE;
                if (listener != null && CsjFullVideoAd.this.showFullNow) {
                    listener.onError(code, message);
                }
            }

            /**
             * 广告加载完毕执行
             * @param ad
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.logError("loadFullScreenVideoAd --> onFullScreenVideoAdLoad 广告类型：%s",getAdType(ad.getFullVideoAdType()));
                // Stamped on delivery, which starts the five-minute window checked by
                // checkFullADValid.
                mFullADLoadedTime = System.currentTimeMillis();
                //获取全屏视频
                fullVideoAd = ad;
                fullStatus = AD_CACHE_CACHING;
                // Immediate-show path: report the load, then show at once and clear the flag, so
                // the cached callbacks below will not report the load again.
                if (CsjFullVideoAd.this.showFullNow) { //在加载成功后立即播放广告
                    if (listener != null) listener.onAdLoad();
                    fullStatus = AD_PLAY_START;
                    showFullVideoAD();
                    CsjFullVideoAd.this.showFullNow = false;
                }
            }

            /**
             * 广告缓存完毕执行（无参数版本）
             */
            @Override
            public void onFullScreenVideoCached() {
                // Does nothing once onFullScreenVideoAdLoad has shown the ad, because showFullNow
                // is false by then.
                Logger.logError("Callback --> onFullScreenVideoCached");
                //立即播放的广告，在缓存完毕后通知加载完成
                if (CsjFullVideoAd.this.showFullNow) {
                    fullStatus = AD_CACHE_COMPLETE;
                    if (listener != null) listener.onAdLoad();
                }
            }

            /**
             * 广告缓存完毕执行
             * @param ad 缓存的广告
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Marks the ad cached unless it is already playing or closed.
                if (fullStatus == AD_CACHE_CACHING) fullStatus = AD_CACHE_COMPLETE;
                //立即播放的广告，在缓存完毕后通知加载完成
                if (CsjFullVideoAd.this.showFullNow) {
                    // As in the no-argument variant, onAdLoad is reported only while an immediate
                    // show is still pending.
                    if (listener != null) listener.onAdLoad();
                }
            }
        });
    }

    /**
     * 展示全屏广告
     */
    private void showFullVideoAD() {
        // Attaches listeners and shows the stored ad, or reports error -1 to the listener if no ad
        // is stored.
        Logger.log("showFullVideoAD fullVideoAd is null : %s", fullVideoAd == null);
        //需要的时候调用showFullAd方法，展示广告
        if (fullVideoAd != null) {
            //设置广告互动监听回调
            fullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                /**
                 * 广告展示
                 */
                @Override
                public void onAdShow() {
                    Logger.log("Callback --> FullVideoAd show");
                    if (listener != null) listener.onAdShow();
                }

                /**
                 * 广告点击
                 */
                @Override
                public void onAdVideoBarClick() {
                    Logger.log("Callback --> FullVideoAd bar click");
                    if (listener != null) listener.onAdClick();
                }


                /**
                 * 广告视屏跳过
                 */
                @Override
                public void onSkippedVideo() {
                    Logger.log("Callback --> FullVideoAd skipped");
                    if (listener != null) listener.onSkippedVideo();
                }

                /**
                 * 广告视屏播放结束
                 */
                @Override
                public void onVideoComplete() {
                    Logger.log("Callback --> FullVideoAd complete");
                    if (listener != null) listener.onVideoComplete();
                }

                /**
                 * 广告关闭
                 */
                @Override
                public void onAdClose() {
                    Logger.log("Callback --> FullVideoAd close listener == null %s", listener == null);
                    // Back to AD_NO_STATE, so the early return in loadFullScreenVideoAd no longer
                    // blocks the next load.
                    fullStatus = AD_NO_STATE;
                    if (listener != null) listener.onAdClose();
                }
            });
            //设置广告下载监听回调
            fullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    // Cleared on idle and set on the first progress event; the download callbacks
                    // otherwise only log.
                    mHasShowDownloadActive = false;
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                }
            });
            // Shown under the GAME_GIFT_BONUS scene. Setting AD_PLAY_START blocks new loads until
            // close, and nulling the reference makes checkFullADValid false, so the next load
            // fetches a fresh ad.
            fullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            fullStatus = AD_PLAY_START;
            fullVideoAd = null;
        } else { //当广告是未准备完全时
            if (listener != null) listener.onError(-1, "广告还未加载");
        }
    }

    @Override
    public boolean isInitialized() {
        // Readiness depends only on whether the SDK reported a successful initialisation.
        return TTAdSdk.isInitSuccess();
    }

    @Override
    public void showAd() {
        Logger.log("showAd");
        if (params == null) {
            if (listener != null) listener.onError(-1, "参数错误");
            return;
        }
        // Always requests a non-express slot with showFullNow true, so the ad plays as soon as it
        // is available.
        loadFullScreenVideoAd(params.getCodeId(), false, true);
    }

    @Override
    public void loadAd() {
        Logger.log("loadAd");
        // The initialisation check runs first, so a missing SDK reports -2 even when params are
        // also missing.
        if (!isInitialized()) {
            if (listener != null) listener.onError(-2, "穿山甲还未初始化");
            return;
        }
        if (params == null) {
            if (listener != null) listener.onError(-1, "参数错误");
            return;
        }
        loadFullScreenVideoAd(params.getCodeId(), false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放创建的广告
        fullStatus = AD_NO_STATE;
        fullADSlot = null;
        fullVideoAd = null;
    }

    /**
     * Maps the SDK's full-video type code to a text label; used only in the load log message.
     */
    private String getAdType(int type){
        String typeString ;
        switch (type){
            case 0:
                typeString = "普通全屏视频，type=" + type;
                break;
            case 1:
                typeString = "Playable全屏视频，type=" + type;
                break;
            case 2:
                typeString = "纯Playable，type=" + type;
                break;
            default:
                typeString = "未知类型+type="+type;
                break;
        }
        return typeString;
    }
}
