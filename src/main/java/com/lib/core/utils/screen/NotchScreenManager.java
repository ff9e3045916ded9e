/*
 * Keeps one shared instance that lets an activity's window draw into a display cutout and later
 * reports whether the window has a cutout and its bounding rectangles. Both calls act only on
 * Android 9 and later; below that, setDisplayInNotch does nothing and getNotchInfo reports no
 * notch.
 */
package com.lib.core.utils.screen;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import java.util.List;

/**
 * Notch (display cutout) support for full-screen pages, on the platform API (Android 9+).
 */
public class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    /** Lets the window draw into the cutout along the short edges. */
    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /** Answers once the window is laid out, when its insets are known. */
    public void getNotchInfo(Activity activity, NotchCallback callback) {
        View decor = activity.getWindow().getDecorView();
        // Posting delays the read until after the decor view's pending work; before the view is
        // attached, getRootWindowInsets returns null.
        decor.post(() -> {
            NotchScreenInfo info = new NotchScreenInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decor.getRootWindowInsets();
                // Null insets or no cutout leave hasNotch false and notchRects null.
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    info.hasNotch = true;
                    info.notchRects = cutout.getBoundingRects();
                }
            }
            // Runs on the thread of the decor view's handler, which is the main thread.
            callback.onResult(info);
        });
    }

    public interface NotchCallback {
        void onResult(NotchScreenInfo info);
    }

    public static class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects;
    }
}
