/*
 * Holds the process Application for other helpers such as ToastUtil. init sets it directly.
 * getApplication fills it lazily through reflection, but getContext, both getString methods and
 * isAppDebug read the field as is, so init or an earlier getApplication must run first. It also
 * reports whether the app is debuggable and whether the caller is on the main thread.
 */
package com.lib.core.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.lib.core.logger.Logger;

import java.lang.reflect.Method;

public class Utils {

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Application mApplication;

    /**
     * Caches the reflective result, so reflection repeats only while it keeps returning null.
     */
    @SuppressLint({"PrivateApi"})
    public static Application getApplication() {
        if (mApplication == null) {
            mApplication = getApplicationByReflect();
        }
        return mApplication;
    }

    /**
     * 通过反射获得Application
     */
    public static Application getApplicationByReflect() {
        // Tries ActivityThread.currentApplication first. Failures are logged, not thrown.
        Application application = null;
        try {
            Method currentApplication = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication", new Class[0]);
            currentApplication.setAccessible(true);
            application = (Application) currentApplication.invoke(null, new Object[0]);
            Logger.log("getApplicationByReflec curApp class1: %s", application);
        } catch (Exception e) {
            Logger.log("getApplicationByReflect ActivityThread Exception: %s", e.toString());
        }
        if (application != null) {
            return application;
        }
        // The AppGlobals fallback is tried only on the main thread. If both lookups fail, null is
        // returned.
        if (isMainThread()) {
            try {
                Method initialApplication = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication", new Class[0]);
                initialApplication.setAccessible(true);
                application = (Application) initialApplication.invoke(null, new Object[0]);
                Logger.log("getApplicationByReflect curApp class2: %s", application);
            } catch (Exception e) {
                Logger.log("getApplicationByReflect AppGlobals Exception: %s", e.toString());
            }
        }
        return application;
    }

    public static Context getContext() {
        // Returns null, rather than falling back to reflection, when init was never called.
        return mApplication;
    }

    public static String getString(@StringRes int resId) {
        return mApplication.getResources().getString(resId);
    }

    public static void init(Application app) {
        mApplication = app;
    }

    /**
     * 是否为可调试包
     */
    public static boolean isAppDebug() {
        if (TextUtils.isEmpty(mApplication.getPackageName())) {
            return false;
        }
        try {
            ApplicationInfo ai = mApplication.getPackageManager().getApplicationInfo(mApplication.getPackageName(), 0);
            if (ai == null) {
                return false;
            }
            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE. A lookup failure counts as not
            // debuggable.
            return (ai.flags & 2) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return mApplication.getResources().getString(resId, formatArgs);
    }
}
