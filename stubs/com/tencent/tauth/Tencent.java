/*
 * Stand-in for the Tencent entry class (com.tencent.tauth.Tencent) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code, so
 * it reaches the instance's internal fields under the decompiler's names (a, b). QQ behaves as not
 * installed here.
 */
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;

import java.util.HashMap;
import java.util.Map;

/** One instance per app id; holds the app's auth (token) and the file-provider authorities. */
public final class Tencent {
    private static final Map<String, Tencent> INSTANCES = new HashMap<>();

    /** The app's auth, whose token carries the app id. */
    public final QQAuth a;
    /** File-provider authorities the SDK shares local files through. */
    public String b;

    private Tencent(String appId) {
        a = new QQAuth(new QQToken(appId));
    }

    /** The instance for appId; it also remembers the application context. */
    public static synchronized Tencent createInstance(String appId, Context context) {
        r5.f_2.b(context);
        Tencent instance = INSTANCES.get(appId);
        if (instance == null) {
            instance = new Tencent(appId);
            INSTANCES.put(appId, instance);
        }
        return instance;
    }

    /** Hands a QQ result to the listener; QQ never answers here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, android.content.Intent data, IUiListener listener) {
        return false;
    }
}
