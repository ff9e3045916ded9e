/*
 * Sends clicks on an UpdateDialog to one of two handlers, chosen by the int given at construction:
 * 0 selects onNormalDownloadClick and any other value selects onOfficialClick.
 */
package com.module.base.dialog;

import android.view.View;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final UpdateDialog target;
    public final int type;

    public UpdateDialogClickListener(UpdateDialog updateDialog, int i) {
        this.type = i;
        this.target = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Only 0 is tested, so values such as 1 or -5 all take the official branch.
        if (i == 0) {
            UpdateDialog.onNormalDownloadClick(this.target, view);
        } else {
            UpdateDialog.onOfficialClick(this.target, view);
        }
    }
}
