/*
 * Stand-in for the QQ share API (com.tencent.connect.share.QQShare) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code, so
 * it reaches the token under the decompiler's field name a. QQ behaves as not installed here.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class QQShare {
    public final QQToken a;

    public QQShare(QQToken token) {
        this.a = token;
    }

    /** QQ is not installed, so the listener gets the error at once. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-15, "QQ is not installed", null));
        }
    }
}
