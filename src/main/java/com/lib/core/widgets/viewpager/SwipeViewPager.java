/*
 * Turns off paging by touch when canSwipe is false; pages can still change through setCurrentItem.
 */
package com.lib.core.widgets.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class SwipeViewPager extends ViewPager {

    private boolean canSwipe = true;

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, super is never called, so the pager neither intercepts nor starts a
        // drag, and the touch goes to the children.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false refuses the gesture.
        return canSwipe && super.onTouchEvent(ev);
    }
}
