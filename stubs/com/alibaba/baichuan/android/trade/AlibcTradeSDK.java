/*
 * Stand-in for the Alibaba Baichuan trade SDK, com.alibaba.baichuan (not served by any registry
 * here): init succeeds and the global settings are kept; no Taobao service is reached.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

/** SDK init and the global settings. */
public final class AlibcTradeSDK {
    private static String isvVersion;
    private static AlibcTaokeParams taokeParams;
    private static String channelType;
    private static String channelName;
    private static boolean syncForTaoke;

    private AlibcTradeSDK() {
    }

    /** Init always succeeds; the callback is answered on the main thread. */
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static void setISVVersion(String version) {
        isvVersion = version;
    }

    public static void setTaokeParams(AlibcTaokeParams params) {
        taokeParams = params;
    }

    public static void setChannel(String typeName, String name) {
        channelType = typeName;
        channelName = name;
    }

    public static void setSyncForTaoke(boolean sync) {
        syncForTaoke = sync;
    }
}
