/*
 * Stand-in for the API-use statistics class of the QQ open SDK (com.tencent.*, not served by any
 * registry here). QQRepository inlines the SDK's share code through the decompiler's names for the
 * SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here. No service is reached, so nothing is reported.
 */
package k5;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, QQToken token, String kind, String api) {
    }
}
