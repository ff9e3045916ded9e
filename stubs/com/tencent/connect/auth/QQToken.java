/*
 * Stand-in for the app token (com.tencent.connect.auth.QQToken) of the QQ open SDK (not served by
 * any registry here). The code only reaches it through fields of the SDK's share classes; nobody
 * can log in to QQ here, so there is no access token or open id.
 */
package com.tencent.connect.auth;

public final class QQToken {
    /** The app id. */
    public final String a;
    /** The access token: none, nobody is logged in. */
    public String c;

    public QQToken(String appId) {
        this.a = appId;
    }

    /** The open id: none, nobody is logged in. */
    public String f() {
        return null;
    }
}
