/*
 * Sets the height of an activity's content child to the visible window height while the soft
 * keyboard covers more than a quarter of the screen, and back to the full root height otherwise.
 * assistActivity creates an instance that hooks the child's global layout. Each layout pass reads
 * the bottom of the visible frame and resizes only when it differs from the last value.
 */
package com.lib.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Shrinks the content view while the soft keyboard is shown, for full-screen activities where
 * adjustResize has no effect.
 */
public final class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass with a nonzero bottom resizes.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        // Needs setContentView first: the content frame must already hold a child with FrameLayout
        // params.
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            // Example: a root height of 2000 and a bottom of 1200 give 800, which is above 500, so
            // the height becomes 1200; a bottom of 1900 gives 100 and restores 2000.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the screen hidden is taken as the keyboard being up.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
