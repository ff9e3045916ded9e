/*
 * Holds the Pangle SDK app id and ad slot ids, and initialises the SDK at most once while sInit is
 * true. Both init overloads go through doInit, which builds the config and then calls TTAdSdk.init
 * followed by TTAdSdk.start. get() initialises lazily with the application context and default app
 * id before returning the ad manager.
 */
package com.module.base.third.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.lib.core.utils.Utils;

public class TTAdManagerHolder {

    public static final String CSJ_APP_ID = "YOUR_CSJ_APP_ID";//穿山甲appId
    public static final String CSJ_SPLASH_CODE = "YOUR_CSJ_SPLASH_CODE_ID";//穿山甲开屏广告
    public static final String CSJ_REWARD_XJY = "YOUR_CSJ_REWARD_XJY_CODE_ID";//穿山甲激励视频
    public static final String CSJ_BANNER_SIGN = "YOUR_CSJ_BANNER_SIGN_CODE_ID";//穿山甲横幅
    public static final String CSJ_REWARD_SIGN = "YOUR_CSJ_REWARD_SIGN_CODE_ID";//穿山甲激励视频-签到
    public static final String CSJ_REWARD_VIP = "YOUR_CSJ_REWARD_VIP_CODE_ID";//穿山甲激励视频-vip
    /**
     * Guards doInit. It is set true as soon as start is called, and the start callback then sets
     * it true on success and false on failure. A failed start therefore lets the next init or get
     * try again.
     */
    private static boolean sInit;

    /**
     * Playback uses TextureView, notifications are allowed, multi-process support is off, and
     * location access is refused through the custom controller.
     */
    private static TTAdConfig buildConfig(String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("咔咔玩")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //是否支持多进程，true支持
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                })
                .build();
    }

    private static void doInit(Context context, String appId) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(appId));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    sInit = true;
                }

                @Override
                public void fail(int code, String msg) {
                    sInit = false;
                }
            });
            // Set immediately, so calls made before the start callback fires do not initialise a
            // second time.
            sInit = true;
        }
    }

    public static TTAdManager get() {
        if (!sInit) {
            init(Utils.getContext());
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context, CSJ_APP_ID);
    }

    /**
     * Asks the SDK directly and is independent of the sInit flag.
     */
    public static Boolean isSdkReady() {
        return TTAdSdk.isSdkReady();
    }

    public static void init(Context context, String appId) {
        doInit(context, appId);
    }
}
