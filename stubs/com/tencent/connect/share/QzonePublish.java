/*
 * Stand-in for the QZone publish API (com.tencent.connect.share.QzonePublish) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's publish code,
 * so it reaches the token and the SDK's internal steps under the decompiler's names (a, e). QQ
 * behaves as not installed here.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class QzonePublish {
    public final QQToken a;

    public QzonePublish(QQToken token) {
        this.a = token;
    }

    /** The address the install-QQ dialog shows; the path is given as is. */
    public String a(String path) {
        return path;
    }

    /** Hands the checked request to QQ: QQ is not installed, so the listener gets the error. */
    public void e(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-15, "QQ is not installed", null));
        }
    }
}
