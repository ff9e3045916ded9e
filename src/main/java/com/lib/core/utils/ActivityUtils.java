/*
 * Finds the Activity behind a view by unwrapping the view's context.
 */
package com.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The Activity the view's context wraps, or null when there is none.
     */
    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Walks the wrapper chain, for example a ContextThemeWrapper around an Activity; a base
        // that is not a ContextWrapper, such as the application's base context, ends the walk with
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
