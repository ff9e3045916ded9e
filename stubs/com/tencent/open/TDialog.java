/*
 * Stand-in for com.tencent.open.TDialog of the QQ open SDK (not served by any registry here). The
 * SDK shows it to invite the user to install QQ; here it is a plain cancelable dialog saying that
 * QQ is not installed.
 */
package com.tencent.open;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tencent.connect.auth.QQToken;

public class TDialog extends Dialog {

    public TDialog(Context context, String action, String url, com.tencent.tauth.IUiListener listener, QQToken token) {
        super(context);
        TextView message = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText("QQ is not installed on this device.");
        setContentView(message);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
