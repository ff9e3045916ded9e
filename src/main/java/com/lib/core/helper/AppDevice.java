/*
 * Resolves device identifiers and keeps them in static fields of DeviceConstant, using "0" as the
 * marker for a missing id. getDeviceID falls back from the cached field to DeviceUtilsKt and then
 * to the SPManager cache. getPhoneCode prefers a stored code, then the MSA OAID on Android Q and
 * above, then the device id. OAID lookup asks DeviceHelper first and turns to UMConfigure.getOaid
 * when MSA is unsupported or returns an id that fails verifyOaid. Results are written inside
 * listener callbacks, so callers should not assume the fields are filled when a call returns.
 */
package com.lib.core.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.lib.core.app.ApplicationHolder;
import com.lib.core.constants.DeviceConstant;
import com.lib.core.constants.GlobalVariable;
import com.lib.core.msa.AppIdsUpdater;
import com.lib.core.msa.DeviceHelper;
import com.lib.core.msa.DeviceInfo;
import com.lib.core.utils.AppUtils;
import com.lib.core.utils.SPManager;
import com.lib.core.utils.StringUtils;
import com.lib.core.utils.Utils;
import com.lib.core.utils.VersionCodeUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.lib.core.logger.Logger;

public class AppDevice {

    /**
     * Runs only when AppUtils.isGreaterThanQ holds and the cached MSA OAID does not already pass
     * verifyOaid, so a valid id is not fetched again.
     */
    public static void getMsaOAID() {
        if (AppUtils.isGreaterThanQ()) {
            if (!verifyOaid(DeviceConstant.msaOAID)) {
                getMsaOAID(Utils.getApplication());
            }
        }
    }

    /**
     * Stores the Umeng result in DeviceConstant.umOAID; an empty result becomes "0".
     */
    public static void getUMOaid() {
        getUMOaid(Utils.getApplication());
    }

    /**
     * Example: cached field "0" and DeviceUtilsKt returns "abc" gives "abc", which is also saved;
     * if DeviceUtilsKt also yields "0", the SPManager value is returned, or "0" when that is
     * empty.
     */
    public static String getDeviceID() {
        String id = DeviceConstant.deviceId;
        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            id = DeviceUtilsKt.getDeviceId(ApplicationHolder.application);
        }
        // Checked again because the lookup above may itself fail; only a real id is written to the
        // cache, so a failed lookup never overwrites a saved one.
        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            //取缓存
            id = SPManager.getDeviceID();
        } else {
            //存入缓存
            SPManager.saveDeviceID(id);
        }

        if (TextUtils.isEmpty(id)) {
            id = "0";
        }

        return id;
    }

    /**
     * A derived code is returned but not saved back. The pre-Q branch reads
     * DeviceConstant.deviceId directly rather than calling getDeviceID, so an unresolved id ends
     * as "0".
     */
    public static String getPhoneCode() {
        String phoneCode = SPManager.getPhoneCode();
        if (StringUtils.isEmptyOrDefault(phoneCode, "0")) {
            if (VersionCodeUtil.isAboveQ()) {
                if (!TextUtils.isEmpty(DeviceConstant.msaOAID)) {
                    phoneCode = DeviceConstant.msaOAID;
                } else {
                    phoneCode = "0";
                }
            } else {
                phoneCode = DeviceConstant.deviceId;
            }
        }

        if (TextUtils.isEmpty(phoneCode)) {
            phoneCode = "0";
        }

        return phoneCode;
    }

    /**
     * The "0" placeholder fails the length test, so an id stored as "0" always counts as missing
     * here.
     */
    public static boolean verifyOaid(String umOAID) {
        return !TextUtils.isEmpty(umOAID) && umOAID.length() > 8 && !"00000000-0000-0000-0000-000000000000".equals(umOAID);
    }

    @SuppressLint({"CheckResult"})
    public static void initEmulatorStatus(Context context) {
        // Detection runs on the io scheduler, off the calling thread; the subscription is not
        // kept, so DeviceConstant.isEmulator is set at some later moment and the work cannot be
        // cancelled.
        Observable.just(1).subscribeOn(Schedulers.io())
                .subscribe(o -> {
                            if (AppUtils.isEmulator()) {
                                DeviceConstant.isEmulator = true;
                            } else {
                                DeviceConstant.isEmulator = false;
                            }
                            Logger.e("initCommon isEmulator->%s", GlobalVariable.isEmulator);
                        }
                        , throwable -> Logger.e("initCommon isEmulator->%s", GlobalVariable.isEmulator)
                        , () -> {
                        });
    }


    /**
     * 使用Msa
     */
    public static void getMsaOAID(Context context) {
        // A null context returns silently and leaves every field unchanged.
        if (context == null) {
            return;
        }
        // Without MSA support the Umeng path is used directly and no MSA fields are written.
        if (!DeviceHelper.supportedOAID(context)) {
            getOAIDByUM(context);
            return;
        }
        DeviceHelper.getOAID(context, new AppIdsUpdater() {
            @Override
            public void onIdsValid(DeviceInfo bean) {
                // An empty MSA result is stored as "0" so later checks see the placeholder; if the
                // stored value fails verifyOaid, Umeng is asked as well.
                DeviceConstant.isSupportMsa = bean.support;
                if (TextUtils.isEmpty(bean.oaid)) {
                    DeviceConstant.msaOAID = "0";
                } else {
                    DeviceConstant.msaOAID = bean.oaid;
                }

                if (!verifyOaid(DeviceConstant.msaOAID)) {
                    getOAIDByUM(context);
                }

            }
        });
    }

    /**
     * Passes the caller's listener straight to UMConfigure, with no verification.
     */
    public static void getOAIDByUM(Context context, OnGetOaidListener listener) {
        UMConfigure.getOaid(context, listener);
    }

    public static void getOAIDByUM(Context context) {
        getOAIDByUM(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // Invalid results are dropped, so msaOAID keeps whatever it held before, such as
                // the "0" set by the MSA callback.
                if (verifyOaid(oaid)) {
                    DeviceConstant.msaOAID = oaid;
                }
            }
        });
    }

    public static void getUMOaid(Context context) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // Unlike getOAIDByUM, any non-empty value is stored without passing through
                // verifyOaid.
                if (!TextUtils.isEmpty(oaid)) {
                    DeviceConstant.umOAID = oaid;
                } else {
                    DeviceConstant.umOAID = "0";
                }
            }
        });

    }
}
