/*
 * Wraps one of five calls so they run later, wherever the Runnable is executed. The five are:
 * showing the float ball, having the advert helper notify a web view, answering a JavaScript
 * bridge query about whether a package is installed, and delivering a Retrofit failure or response
 * to a Callback. Each constructor sets mode and three Object slots, and run() casts them back per
 * mode. The mode 2 install check and the mode 4 cancellation check happen when run() executes, not
 * at construction.
 */
package com.module.base.helper;

import app.jsbridge.WebBridge;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lib.core.utils.AppUtils;
import com.lib.model.game.BallConfig;
import com.module.base.third.xi9y.XJYAdvertHelper;
import com.module.base.web.internal.IBaseWebView;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 按 mode 分派执行的任务
 */
public final class TaskRunnable implements Runnable {

    public TaskRunnable(FragmentActivity activity, View view, BallConfig ballConfig) {
        mode = 0;
        first = activity;
        second = view;
        third = ballConfig;
    }

    /**
     * Mode 2, although it is declared before the mode 1 constructor. The slots keep the order
     * package, bridge, callback name.
     */
    public TaskRunnable(String pkg, WebBridge webBridge, String callback) {
        mode = 2;
        first = pkg;
        second = webBridge;
        third = callback;
    }

    /**
     * Mode 1: the first slot holds a string that is passed as the first argument of notifyWebView.
     */
    public TaskRunnable(String value, XJYAdvertHelper xjyAdvertHelper, IBaseWebView webView) {
        mode = 1;
        first = value;
        second = xjyAdvertHelper;
        third = webView;
    }

    /**
     * Modes 3 and 4 differ only by the third argument. A Throwable takes the failure callback, a
     * Response the response path.
     */
    public TaskRunnable(Call call, Callback callback, Throwable error) {
        mode = 3;
        first = call;
        second = callback;
        third = error;
    }

    public TaskRunnable(Call call, Callback callback, Response response) {
        mode = 4;
        first = call;
        second = callback;
        third = response;
    }

    // 决定 run() 执行哪个分支
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public void run() {
        switch (mode) {
            case 0:
                FloatBallHelper.showBall((FragmentActivity) first, (View) second, (BallConfig) third);
                return;
            case 1:
                XJYAdvertHelper.notifyWebView((String) first, (XJYAdvertHelper) second, (IBaseWebView) third);
                return;
            case 2: {
                String packageName = (String) first;
                WebBridge webBridge = (WebBridge) second;
                String callback = (String) third;
                // The callback name goes first, then the package name, then "true" or "false" from
                // String.valueOf of the install check.
                webBridge.loadJsCommand(callback, packageName, String.valueOf(AppUtils.isApkInstalled(packageName)));
                return;
            }
            case 3: {
                Call call = (Call) first;
                Callback callback = (Callback) second;
                Throwable error = (Throwable) third;
                // The stored Throwable is passed unchanged. The call's cancelled state is not
                // checked on this path.
                callback.onFailure(call, error);
                return;
            }
            // Mode 4. If the call is cancelled after the response was captured but before run()
            // executes, the callback gets onFailure with an IOException "Canceled" instead of the
            // response.
            default: {
                Call call = (Call) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                // 请求已取消时按失败回调
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
        }
    }
}
