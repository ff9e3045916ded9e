/*
 * Routes a click on an OnlineNoticeDialog by kind: kind 0 moves the dialog to tab 1, sets dotRead
 * and reloads its data through initData, while any other kind closes it.
 */
package app.game.notice;

import android.app.Dialog;
import android.view.View;

import com.module.game.dialog.OnlineNoticeDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Only 0 is a special case, so any other kind value, negative ones included, dismisses the
        // dialog.
        switch (kind) {
            case 0: {
                final OnlineNoticeDialog dialog = this.dialog;
                // Fails at once with a NullPointerException if the listener was built with a null
                // dialog.
                Intrinsics.checkNotNull(dialog, "");
                dialog.tabIndex = 1;
                dialog.dotRead = true;
                dialog.initData();
                break;
            }
            default: {
                final Dialog dialog = this.dialog;
                Intrinsics.checkNotNull(dialog, "");
                dialog.dismiss();
                break;
            }
        }
    }

    public final OnlineNoticeDialog dialog;
    public final int kind;

    public NoticeClickListener(OnlineNoticeDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
