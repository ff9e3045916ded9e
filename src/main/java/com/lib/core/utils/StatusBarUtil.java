package com.lib.core.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes room for the status bar above a view drawn under it.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Adds the status bar height to the top padding; a fixed height grows by the same amount.
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Adds the status bar height to the top margin.
     */
    public static void setMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += ScreenUtils.getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }
}
