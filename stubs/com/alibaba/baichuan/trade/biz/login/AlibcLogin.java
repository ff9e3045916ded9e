/*
 * Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): Taobao login. No
 * Taobao service is reached: login answers through onFailure, logout succeeds (there is no
 * session to end), and the session is empty. Answers come on the main thread.
 */
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(-1, "Taobao login is not available on this device"));
    }

    public void logout(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, null, null));
    }

    /** The current session: empty, since nobody can log in here. */
    public Object getSession() {
        return Collections.emptyMap();
    }
}
