/*
 * Static helpers for display geometry and units. They convert between dp, sp and pixels using the
 * density of Utils.getContext(). They read screen, status bar, navigation bar and action bar
 * sizes, build an approximate notch rectangle and set status bar flags on an activity window. The
 * no-Context overloads pass Utils.getContext() to their Context versions. Real sizes come from
 * Display.getRealSize, either directly or by reflection; other sizes come from DisplayMetrics.
 */
package com.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * Centres a notch of the given size on the top edge in portrait, or on the left edge in
     * landscape with width and height swapped. On a 1080 px wide portrait screen a 200 by 80 notch
     * gets left (1080 - 200) / 2 = 440, giving (440, 0, 640, 80). On a 1080 px tall landscape
     * screen it gives (0, 440, 80, 640).
     */
    public static Rect calculateNotchRect(Context context, int notchWidth, int notchHeight) {
        int[] screenSize = getScreenSize(context);
        int screenWidth = screenSize[0];
        int screenHeight = screenSize[1];
        int notchTop, notchBottom, notchLeft, notchRight;
        if (isPortrait(context)) {
            notchLeft = (screenWidth - notchWidth) / 2;
            notchTop = 0;
            notchRight = notchLeft + notchWidth;
            notchBottom = notchTop + notchHeight;
        } else {
            notchLeft = 0;
            notchTop = (screenHeight - notchWidth) / 2;
            notchRight = notchLeft + notchHeight;
            notchBottom = notchTop + notchWidth;
        }
        return new Rect(notchLeft, notchTop, notchRight, notchBottom);
    }

    /**
     * Scales only the alpha channel and keeps RGB; the product is truncated, so alpha 255 with
     * fraction 0.5 gives 127.
     */
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Returns the rounded int from dip2px widened to float, unlike the float overload, which adds
     * 0.5 but never truncates.
     */
    public static float dip2fpx(int dip) {
        return dip2px(dip);
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 10 dp at
     * density 2.75 is 27.5 + 0.5 = 28.
     */
    public static int dip2px(int dip) {
        return (int) (dip * getDensity() + 0.5);
    }

    public static int getActionBarHeight() {
        return getActionBarHeight(Utils.getContext());

    }

    public static float getDensity() {
        return Utils.getContext().getResources().getDisplayMetrics().density;
    }

    private static int getDimensionPixel(Context context, String which) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(which, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and 0 is then returned
        // without a lookup.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimensionPixel(context, "navigation_bar_height");
    }

    public static int getRealScreenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        // Calls Display.getRealSize by reflection; if that fails, the error is printed and the
        // height stays 0 from the new Point.
        try {
            Class aClass = Display.class;
            Method method = aClass.getMethod("getRealSize", Point.class);
            method.invoke(display, outPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outPoint.y;
    }

    private static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenHeight() {
        return getScreenHeight(Utils.getContext());
    }

    @RequiresApi(api = 17)
    public static int getScreenRealHeight() {
        return getScreenRealHeight(Utils.getContext());
    }

    @RequiresApi(api = 17)
    public static int getScreenRealWidth() {
        return getScreenRealWidth(Utils.getContext());
    }
    public static int[] getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Replaces the DisplayMetrics values with the real display size when getRealSize can be
        // called by reflection; any failure is ignored and the metric values are kept.
        try {
            Point realPoint = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realPoint);
            screenWidth = realPoint.x;
            screenHeight = realPoint.y;
        } catch (Throwable e) {
        }
        return new int[]{screenWidth, screenHeight};
    }

    public static int getScreenWidth() {
        return getScreenWidth(Utils.getContext());
    }

    public static float getScreenWidthDp(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Divides pixel width by density, using 1 when density is not positive, then adds 0.5
        // without truncating: 1080 px at 2.75 gives about 392.7 + 0.5 = 393.2.
        return context.getResources().getDisplayMetrics().widthPixels / (scale <= 0 ? 1 : scale) + 0.5f;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(Utils.getContext());
    }

    public static int getStatusHeight(Context context) {

        // The resource id is read reflectively from a field of the platform's internal dimen class
        // and then resolved to pixels; -1 is returned if any step fails.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int px2dip(int pxValue) {
        // Adds 0.5 after dividing, then truncates, e.g. 28 px at density 2.75 gives 28 / 2.75 +
        // 0.5 = about 10.7, which becomes 10.
        return (int) (pxValue / getDensity() + 0.5);
    }

    public static float px2fdip(int pxValue) {
        return (float) (pxValue / getDensity());
    }

    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static void setTranslucentBar(Activity activity) {
        Window window = activity.getWindow();
        // Runs only from API 23; below that the window is left unchanged. The translucent status
        // flag is added and then cleared again, so the net result is a layout under the status
        // bar, with system bar backgrounds drawn by the window and a transparent status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static float sp2px(int sp) {
        return sp2px(sp, Utils.getContext());
    }

    public static float dip2fpx(float dip) {
        return (float) (dip * getDensity() + 0.5);
    }

    public static int dip2px(float dip) {
        return (int) (dip * getDensity() + 0.5);
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context != null) {
            // Returns 0 for a null context or when the theme does not define actionBarSize.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
        }
        return 0;
    }

    public static int getScreenHeight(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
    }

    @RequiresApi(api = 17)
    public static int getScreenRealHeight(Context context) {

        if (context == null) {
            return 0;
        }

        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        Point outSize = new Point();

        // Without a WindowManager the Point keeps its zero size, so 0 is returned.
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(outSize);
        }

        return outSize.y;
    }

    @RequiresApi(api = 17)
    public static int getScreenRealWidth(Context context) {

        if (context == null) {
            return 0;
        }

        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        Point outSize = new Point();

        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(outSize);
        }

        return outSize.x;
    }

    public static int getScreenWidth(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform status_bar_height dimension by its public resource name; a null
        // context gives 0.
        return context != null ? context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android")) : 0;
    }

    public static float sp2px(int sp, Context context) {
        // Multiplies by scaledDensity, which includes the user's font scale, and does not round:
        // 14 sp at scaled density 3.0 gives 42.0.
        return sp * getScaledDensity(context);
    }
}
