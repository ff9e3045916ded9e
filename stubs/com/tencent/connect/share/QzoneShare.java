/*
 * Stand-in for the QZone share API (com.tencent.connect.share.QzoneShare) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code,
 * so it reaches the token, flags and the SDK's internal steps under the decompiler's names (a to
 * d). QQ behaves as not installed here.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public final class QzoneShare {
    public final QQToken a;
    /** Share kind sent in the report ("1" or "2"). */
    public String b;
    /** Whether the target URL is required. */
    public boolean c;
    /** Whether the title is required. */
    public boolean d;

    public QzoneShare(QQToken token) {
        this.a = token;
    }

    /** The address the install-QQ dialog shows; the path is given as is. */
    public String a(String path) {
        return path;
    }

    /** Starts QQ with the share intent (startActivityForResult). */
    public void b(Activity activity, int requestCode, Intent intent, boolean unused) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts QQ with the share intent (startActivityForResult). */
    public void c(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Whether some installed app handles the intent. */
    public boolean d(Intent intent) {
        Context context = r5.f_2.a();
        return context != null && intent.resolveActivity(context.getPackageManager()) != null;
    }
}
