/*
 * Handles clicks on an OnlineNoticeDialog by kind: kind 0 moves it to tab 0 and reloads its data,
 * and any other kind reports the current tab choice to the dialog's listener and then closes it.
 */
package app.game.notice;

import android.view.View;

import com.module.game.dialog.OnlineNoticeDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeConfirmListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final OnlineNoticeDialog dialog = this.dialog;
                Intrinsics.checkNotNull(dialog, "");
                dialog.tabIndex = 0;
                dialog.initData();
                break;
            }
            default: {
                final OnlineNoticeDialog dialog = this.dialog;
                Intrinsics.checkNotNull(dialog, "");
                OnlineNoticeDialog.ResultListener resultListener = dialog.listener;
                if (resultListener != null) {
                    // Reports true only when tabIndex is 0 at click time; after
                    // NoticeClickListener kind 0 sets tab 1, this reports false. With no listener,
                    // the report is skipped but the dialog still closes.
                    resultListener.onResult(dialog.tabIndex == 0);
                }
                dialog.dismiss();
                break;
            }
        }
    }

    public final OnlineNoticeDialog dialog;
    public final int kind;

    public NoticeConfirmListener(OnlineNoticeDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
