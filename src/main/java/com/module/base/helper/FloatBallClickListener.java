/*
 * A click listener that passes the tap, with the stored ball config and activity, to one of two
 * FloatBallHelper link openers chosen by mode.
 */
package com.module.base.helper;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lib.model.game.BallConfig;

public final class FloatBallClickListener implements View.OnClickListener {

    public final BallConfig ballConfig;
    public final FragmentActivity activity;

    // 0 调用 openBallLink，其他值调用 openRedBallLink
    public final int mode;

    /**
     * The mode is stored unchecked, so any nonzero value, not only 1, routes clicks to
     * openRedBallLink.
     */
    public FloatBallClickListener(BallConfig config, FragmentActivity activity, int mode) {
        this.ballConfig = config;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            FloatBallHelper.openBallLink(ballConfig, activity, v);
        } else {
            FloatBallHelper.openRedBallLink(ballConfig, activity, v);
        }
    }
}
