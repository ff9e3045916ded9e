/*
 * Shows short and long toasts from a string or a string resource id and makes sure the work runs
 * on the main looper through a shared Handler. The short variants run at once on the main thread
 * and post otherwise; the long variants always post. When VersionCodeUtil.isAboveR() is true, a
 * plain Toast is made from Utils.getContext(). Otherwise the private showToast builds or reuses
 * the shared sToast, and isJumpWhenMore, set by init, decides whether the previous toast is
 * cancelled first.
 */
package com.lib.core.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

    private ToastUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 是否连续弹出
     */
    private static boolean isJumpWhenMore = true;

    /**
     * This is the toast reused by showToast(CharSequence, int). cancelToast nulls it, so the next
     * call builds a new one.
     */
    private static Toast sToast;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 取消弹出的Toast
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void init(boolean isJumpWhenMore) {
        ToastUtil.isJumpWhenMore = isJumpWhenMore;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Posts even from the main thread, so the toast appears on a later loop pass. Empty text is
     * skipped, and duration 1 is Toast.LENGTH_LONG.
     */
    public static void showLongToast(final String str) {
        getMainHandler().post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(str)) {
                    if (VersionCodeUtil.isAboveR()) {
                        Toast.makeText(Utils.getContext(), str, 1).show();
                    } else {
                        ToastUtil.showToast(str, 1);
                    }
                }
            }
        });
    }

    /**
     * Duration 0 is Toast.LENGTH_SHORT, used by showToastMain.
     */
    public static void showToast(final String str) {
        if (isMainThread()) {
            showToastMain(str);
            return;
        }
        getMainHandler().post(new Runnable() {
            public void run() {
                ToastUtil.showToastMain(str);
            }
        });
    }

    private static void showToastMain(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (VersionCodeUtil.isAboveR()) {
                Toast.makeText(Utils.getContext(), str, 0).show();
            } else {
                showToast(str, 0);
            }
        }
    }

    public static void showLongToast(final int resId) {
        getMainHandler().post(new Runnable() {
            public void run() {
                // Ids of 0 or below are ignored instead of being looked up.
                if (resId > 0) {
                    if (VersionCodeUtil.isAboveR()) {
                        Toast.makeText(Utils.getContext(), Utils.getContext().getResources().getString(resId), 1).show();
                    } else {
                        ToastUtil.showToast(Utils.getContext().getString(resId), 1);
                    }
                }
            }
        });
    }

    public static void showToast(final int resId) {
        if (isMainThread()) {
            showToastMain(resId);
            return;
        }
        getMainHandler().post(new Runnable() {
            public void run() {
                ToastUtil.showToastMain(resId);
            }
        });
    }

    private static void showToastMain(int resId) {
        if (resId > 0) {
            if (VersionCodeUtil.isAboveR()) {
                Toast.makeText(Utils.getContext(), Utils.getContext().getResources().getString(resId), 0).show();
            } else {
                showToast(Utils.getContext().getResources().getString(resId), 0);
            }
        }
    }

    @SuppressLint({"ShowToast"})
    private static void showToast(CharSequence message, int duration) {
        // When true, the current toast is cancelled and nulled, so every call builds a fresh one.
        // When false, an existing toast is reused by swapping its text and duration.
        if (isJumpWhenMore) {
            cancelToast();
        }
        if (sToast == null) {
            sToast = Toast.makeText(Utils.getApplication(), message, duration);
            TextView textView = (TextView) sToast.getView().findViewById(android.R.id.message);
            // The size is in sp, and gravity 17 is Gravity.CENTER with no offset.
            textView.setTextSize(18.0f);
            sToast.setGravity(17, 0, 0);
        } else {
            sToast.setText(message);
            sToast.setDuration(duration);
        }
        sToast.show();
    }
}
