/*
 * Stand-in for the app auth (com.tencent.connect.auth.QQAuth) of the QQ open SDK (not served by
 * any registry here). The code only reaches it as field a of Tencent.
 */
package com.tencent.connect.auth;

public final class QQAuth {
    /** The app's token. */
    public final QQToken a;

    public QQAuth(QQToken token) {
        this.a = token;
    }
}
