/*
 * Stand-in for the QZone publish API (com.tencent.connect.share.QzonePublish) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code
 * through the decompiler's names for the SDK's internal (obfuscated) classes, so the stand-in
 * keeps that name. QQ behaves as not installed here.
 */
package n5;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import t5.b_2;

public final class f_2 {
    public final QQToken a;

    public f_2(QQToken token) {
        this.a = token;
    }

    /** The address the install-QQ dialog shows; the path is given as is. */
    public String a(String path) {
        return path;
    }

    /** Hands the checked request to QQ: QQ is not installed, so the listener gets the error. */
    public void e(Activity activity, Bundle params, b_2 listener) {
        if (listener != null) {
            listener.a(new t5.d_2(-15, "QQ is not installed", null));
        }
    }
}
