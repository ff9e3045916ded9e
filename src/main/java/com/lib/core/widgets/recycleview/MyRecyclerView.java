package com.lib.core.widgets.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports every touch event it dispatches to a listener before handling it
 * (the home page tells a touch on its list from a tab click this way).
 */
public class MyRecyclerView extends RecyclerView {

    public interface OnDispatchTouchEvent {
        void onDispatchTouchEvent(@Nullable MotionEvent event);
    }

    private OnDispatchTouchEvent dispatchTouchEvent;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
