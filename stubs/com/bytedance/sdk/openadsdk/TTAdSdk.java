/*
 * Stand-in for the Pangle (CSJ) ads SDK, com.bytedance.sdk.openadsdk (not served by any registry
 * here). No ad service is reached: init reports ready or not as its config says, and every ad load
 * answers through the caller's error callback with "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Entry point of the SDK: init, start and the ad manager. */
public final class TTAdSdk {

    /** Result of {@link #start}. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Keeps the config; {@link #start} decides from it whether the SDK is ready. */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Ready when init was given a config with an app id; otherwise fail(4000, ...). */
    public static void start(Callback callback) {
        ready = config != null && config.getAppId() != null && !config.getAppId().isEmpty();
        if (callback == null) {
            return;
        }
        if (ready) {
            callback.success();
        } else {
            callback.fail(4000, config == null ? "init was not called" : "app id is empty");
        }
    }

    public static boolean isInitSuccess() {
        return ready;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
