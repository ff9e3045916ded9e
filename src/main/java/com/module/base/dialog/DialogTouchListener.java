/*
 * Shares touch handling between two screens through two preset instances: type 0 forwards to
 * UpdateDialog.handleTouch, and any other type forwards to GameDetailActivity.handleTouch.
 */
package com.module.base.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.module.game.page.detail.GameDetailActivity;

public final class DialogTouchListener implements View.OnTouchListener {
    public static final DialogTouchListener ONE_INSTANCE;
    public static final DialogTouchListener ZERO_INSTANCE;
    public final int type;

    static {
        ZERO_INSTANCE = new DialogTouchListener(0);
        ONE_INSTANCE = new DialogTouchListener(1);
    }

    public DialogTouchListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        // The handler's boolean is returned unchanged, and Android treats true as the touch being
        // consumed.
        if (i == 0) {
            return UpdateDialog.handleTouch(view, motionEvent);
        }
        return GameDetailActivity.handleTouch(view, motionEvent);
    }
}
