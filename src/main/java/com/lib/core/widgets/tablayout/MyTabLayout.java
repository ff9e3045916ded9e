package com.lib.core.widgets.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout that reports every touch event it dispatches to a listener before handling it, so
 * a page can tell a tab tap from a selection it made itself.
 */
public class MyTabLayout extends TabLayout {

    public interface OnDispatchTouchEvent {
        void onDispatchTouchEvent(@Nullable MotionEvent event);
    }

    private OnDispatchTouchEvent dispatchTouchEvent;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouchEvent(@Nullable OnDispatchTouchEvent listener) {
        this.dispatchTouchEvent = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchEvent != null) {
            dispatchTouchEvent.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
