/*
 * Stand-in for the QQ share API (com.tencent.connect.share.QQShare) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code
 * through the decompiler's names for the SDK's internal (obfuscated) classes, so the stand-in
 * keeps that name. QQ behaves as not installed here.
 */
package n5;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import t5.b_2;

public final class c_2 {
    public final QQToken a;

    public c_2(QQToken token) {
        this.a = token;
    }

    /** shareToQQ: QQ is not installed, so the listener gets the error at once. */
    public void f(Activity activity, Bundle params, b_2 listener) {
        if (listener != null) {
            listener.a(new t5.d_2(-15, "QQ is not installed", null));
        }
    }
}
