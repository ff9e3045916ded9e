/*
 * A Runnable that holds back one of two launch calls until run(): FloatBallHelper.launchBall or
 * XJYAdvertHelper.launchAd. The constructor used sets mode and fills the untyped slots first,
 * second and third plus nativeType. run() casts the slots back in the order the target method
 * takes them.
 */
package com.module.base.helper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lib.model.game.BallConfig;
import com.module.base.third.xi9y.XJYAdvertHelper;
import com.module.base.web.internal.IBaseWebView;

public final class LaunchRunnable implements Runnable {

    /**
     * Mode 0: the activity, view and ball config go into the first, second and third slots,
     * matching launchBall's parameter order.
     */
    public LaunchRunnable(FragmentActivity activity, View tvTime, String nativeType, BallConfig ballConfig) {

        mode = 0;
        first = activity;
        second = tvTime;
        this.nativeType = nativeType;
        third = ballConfig;

    }

    /**
     * Mode 1 takes nativeType first, but the first slot then holds the helper, as launchAd expects
     * it after nativeType.
     */
    public LaunchRunnable(String mNativeType, XJYAdvertHelper xjyAdvertHelper, FrameLayout mAdContainer, IBaseWebView ib) {
        mode = 1;
        nativeType = mNativeType;
        first = xjyAdvertHelper;
        second = mAdContainer;
        third = ib;
    }

    // 0 调用 FloatBallHelper.launchBall，其他值调用 XJYAdvertHelper.launchAd
    public final int mode;
    /**
     * The slots are Object so both modes share fields. A cast in run() fails if the mode and slot
     * types ever disagree.
     */
    public final Object first;
    public final Object second;
    public final String nativeType;
    public final Object third;

    @Override
    public void run() {
        switch (mode) {
            case 0:
                FloatBallHelper.launchBall((FragmentActivity) first, (View) second, nativeType, (BallConfig) third);
                return;
            default:
                XJYAdvertHelper.launchAd(nativeType, (XJYAdvertHelper) first, (FrameLayout) second, (IBaseWebView) third);
                return;
        }
    }

}
