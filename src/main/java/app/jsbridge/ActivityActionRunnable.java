/*
 * Runs one of two activity actions for a WebBridge: action 0 hands the owner's activity to
 * YWUtils.jumpYWMain, and any other value finishes that activity.
 */
package app.jsbridge;

import android.app.Activity;

import com.module.base.third.yuwan.YWUtils;

/**
 * action为0时通过YWUtils跳转到主页；
 * 其他情况关闭当前Activity。
 */
public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final WebBridge owner;

    public ActivityActionRunnable(WebBridge webBridge, int action) {
        this.action = action;
        this.owner = webBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                YWUtils.INSTANCE.jumpYWMain(owner.getActivity());
                return;
            default: {
                Activity activity = owner.getActivity();
                // The owner may no longer hold an activity, so finish is only called when
                // getActivity returns one; otherwise the run does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}  // ActivityActionRunnable
