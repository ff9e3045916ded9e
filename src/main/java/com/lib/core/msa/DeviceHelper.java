/*
 * Wraps the OAID SDK. init sets up the SDK once per process, guarded by an atomic flag and by the
 * shared OaidSdkState flag. supportedOAID and getOAID call init lazily with Utils.getApplication
 * before asking OaidManager. getOAID writes its result into one static DeviceInfo shared by every
 * caller and hands that object to the listener, so a later call overwrites fields an earlier
 * listener still holds.
 */
package com.lib.core.msa;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lib.core.logger.Logger;

import com.lib.core.utils.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

import oaidsdk.OaidSdk;
import oaidsdk.OaidSdkState;
import oaidsdk.OaidCallback;

import oaidmanager.OaidManager;

public class DeviceHelper {

    /**
     * Set by the first init call and never cleared, so init runs its body at most once per
     * process.
     */
    private static final AtomicBoolean init = new AtomicBoolean(false);
    /**
     * Shared result object, created lazily and reused by every getOAID call.
     */
    private static DeviceInfo deviceInfo;
    private static final String TAG = "DeviceHelper";
    /**
     * 如果返回值为null deviceInfo 对象里面内容均为false   初始化一个对象防止空指针
     */
    public static DeviceInfo getNotNUllDeviceInfo() {
        // Lazy creation gives callers an object whose flags default to false instead of null.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
        return deviceInfo;
    }

    public static void getOAID(Context context, AppIdsUpdater listener) {
        if (!init.get()) {
            DeviceHelper.init(Utils.getApplication());
        }
        // Read once before the request, so both callbacks record the same support value.
        boolean supported = DeviceHelper.supportedOAID(context);
        OaidCallback oaidCallback = new OaidCallback() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                Logger.log("getOAID onOAIDGetComplete" + oaid);
                // Called for its side effect of creating the shared object before its fields are
                // written.
                getNotNUllDeviceInfo();
                deviceInfo.support = supported;
                // An empty OAID counts as limited and is stored as "0"; for example, "" gives
                // isLimited true and oaid "0".
                deviceInfo.isLimited = TextUtils.isEmpty(oaid);
                deviceInfo.oaid = TextUtils.isEmpty(oaid) ? "0" : oaid;

                if (listener != null) {
                    listener.onIdsValid(deviceInfo);
                }
            }

            @Override
            public void onOAIDGetError(Exception e) {
                getNotNUllDeviceInfo();
                deviceInfo.support = supported;
                // On error, isLimited mirrors supported: a supported device that failed is
                // reported as limited, and an unsupported one is not.
                deviceInfo.isLimited = supported;
                deviceInfo.oaid = "0";
                if (listener != null) {
                    listener.onIdsValid(deviceInfo);
                }
            }
        };
        // The listener is reached only through oaidCallback, not from getOAID itself.
        OaidManager.getInstance(context).getIds(oaidCallback);
    }
    public static void init(Application application) {
        // compareAndSet lets only the first caller through, even under concurrent calls.
        if (!init.compareAndSet(false, true)) {
            return;
        }
        // The SDK flag may already be true from another caller of OaidSdk, and then nothing more
        // is done.
        if (OaidSdkState.initialized) {
            return;
        }
        boolean isDebug = false;
        if (application != null) {
            if (!OaidSdkState.initialized) {
                // Double-checked under a lock on OaidSdkState so OaidSdk.init runs once; isDebug
                // is always false here, so the inner test reduces to the flag.
                synchronized (OaidSdkState.class) {
                    if (!OaidSdkState.initialized || isDebug) {
                        OaidSdk.init(application, isDebug, null);
                        OaidSdkState.initialized = true;
                    }
                }
            }
        }
    }

    /**
     * 是否支持 oaid
     *
     * @return true 支持 false 不支持
     */
    public static boolean supportedOAID(Context context) {
        // Same lazy init as getOAID, so the support check works without an explicit init call.
        if (!init.get()) {
            DeviceHelper.init(Utils.getApplication());
        }
        return OaidManager.getInstance(context).isSupported();
    }


}
