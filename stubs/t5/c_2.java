/*
 * Stand-in for the Tencent entry class (com.tencent.tauth.Tencent) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code
 * through the decompiler's names for the SDK's internal (obfuscated) classes, so the stand-in
 * keeps that name. QQ behaves as not installed here.
 */
package t5;

import android.content.Context;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;

import java.util.HashMap;
import java.util.Map;

/** One instance per app id; holds the app's auth (token) and the file-provider authorities. */
public final class c_2 {
    private static final Map<String, c_2> INSTANCES = new HashMap<>();

    /** The app's auth, whose token carries the app id. */
    public final QQAuth a;
    /** File-provider authorities the SDK shares local files through. */
    public String b;

    private c_2(String appId) {
        a = new QQAuth(new QQToken(appId));
    }

    /** createInstance: the instance for appId; it also remembers the application context. */
    public static synchronized c_2 b(String appId, Context context) {
        r5.f_2.b(context);
        c_2 instance = INSTANCES.get(appId);
        if (instance == null) {
            instance = new c_2(appId);
            INSTANCES.put(appId, instance);
        }
        return instance;
    }

    /** onActivityResultData: hands a QQ result to the listener; QQ never answers here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, android.content.Intent data, b_2 listener) {
        return false;
    }
}
