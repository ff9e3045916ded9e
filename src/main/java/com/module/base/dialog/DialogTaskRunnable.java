/*
 * Wraps one of five deferred tasks as a Runnable. Each constructor stores its argument with a type
 * code from 0 to 4, and run() casts the argument back and performs the matching task. Four of the
 * tasks delegate to static methods on a protocol dialog, the home screen, a bind activity or the
 * global toast helper. The WebBridge task is written inline: it either steps back through web
 * history or closes the hosting activity.
 */
package com.module.base.dialog;

import android.app.Activity;
import android.os.Handler;

import com.lib.model.config.ToastInfo;
import com.module.base.web.internal.IBaseWebInterface;
import com.module.game.page.home.HomeFragment;
import com.module.user.page.bind.BindZfbActivity;
import com.alromex.ppyw.helper.GlobalToastHelper;

import app.jsbridge.WebBridge;

// Runnable shared by several screens; the constructor picks which task runs.
public final class DialogTaskRunnable implements Runnable {
    /**
     * Argument captured at construction and cast back in run(); its class follows from type.
     */
    public final Object target;
    public final int type;

    public DialogTaskRunnable(WebBridge webBridge) {
        this.type = 3;
        this.target = webBridge;
    }

    public DialogTaskRunnable(BindZfbActivity bindZfbActivity) {
        this.type = 2;
        this.target = bindZfbActivity;
    }

    public DialogTaskRunnable(HomeFragment homeFragment) {
        this.type = 1;
        this.target = homeFragment;
    }

    public DialogTaskRunnable(ProtocolDialog protocolDialog) {
        this.type = 0;
        this.target = protocolDialog;
    }

    public DialogTaskRunnable(ToastInfo toastInfo) {
        this.type = 4;
        this.target = toastInfo;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Code 4 is set only by the ToastInfo constructor, so it is the one that falls to the
        // default branch.
        switch (i) {
            case 0:
                ProtocolDialog.loadPendingUrl((ProtocolDialog) this.target);
                return;
            case 1:
                HomeFragment.showOceanGuide((HomeFragment) this.target);
                return;
            case 2:
                BindZfbActivity.runShowModifyNotice((BindZfbActivity) this.target);
                return;
            case 3:
                WebBridge bridge = (WebBridge) this.target;
                Handler handler = WebBridge.handler;
                // Go back in the web view history if possible, otherwise close the page.
                IBaseWebInterface iBaseWebInterface = bridge.webRef.get();
                // The web reference is read again and null-checked before goBack; if that second
                // read yields null, the task ends without finishing the activity.
                if (iBaseWebInterface != null && iBaseWebInterface.canGoBack()) {
                    IBaseWebInterface iBaseWebInterface2 = bridge.webRef.get();
                    if (iBaseWebInterface2 != null) {
                        iBaseWebInterface2.goBack();
                        return;
                    }
                    return;
                }
                // Reached when there is no web target or it cannot go back; if no activity is
                // attached, the task does nothing.
                Activity activity = bridge.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                GlobalToastHelper.Companion.showToastNow((ToastInfo) this.target);
                return;
        }
    }
}
