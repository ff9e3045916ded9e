/*
 * Routes a View click to one of four handlers that each need two captured objects: a target plus
 * an extra argument such as a view binding, a task or a view holder. Each constructor stores both
 * objects with a type code from 0 to 3, and onClick casts them back according to that code. Codes
 * 1 to 3 are handled inline, while code 0 delegates to UpdateDialog.
 */
package com.module.base.dialog;

import android.view.View;

import com.module.game.dialog.AddConcernSuccessDialog;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import bindings.SeekBarDialogBinding;
import app.game.binding.NoticeDialogBaseBinding;

// Click listener that carries a second argument; the constructor picks which handler runs.
public final class MultiDialogClickListener implements View.OnClickListener {
    /**
     * Second object the handler needs; its class is fixed by the same constructor that set type
     * and target.
     */
    public final Object arg;
    public final Object target;
    public final int type;

    public MultiDialogClickListener(UpdateDialog updateDialog, SeekBarDialogBinding seekBarDialogBinding) {
        this.type = 0;
        this.target = updateDialog;
        this.arg = seekBarDialogBinding;
    }

    public MultiDialogClickListener(AddConcernSuccessDialog addConcernSuccessDialog, NoticeDialogBaseBinding noticeDialogBaseBinding) {
        this.type = 1;
        this.target = addConcernSuccessDialog;
        this.arg = noticeDialogBaseBinding;
    }

    public MultiDialogClickListener(RationaleDialog rationaleDialog, ChainTask chainTask) {
        this.type = 2;
        this.target = rationaleDialog;
        this.arg = chainTask;
    }

    public MultiDialogClickListener(BaseBannerAdapter adapter, BaseViewHolder holder) {
        this.type = 3;
        this.target = adapter;
        this.arg = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0:
                UpdateDialog.onForcedDownloadClick((UpdateDialog) this.target, (SeekBarDialogBinding) this.arg, view);
                return;
            case 1:
                AddConcernSuccessDialog addConcernSuccessDialog = (AddConcernSuccessDialog) this.target;
                NoticeDialogBaseBinding noticeDialogBaseBinding = (NoticeDialogBaseBinding) this.arg;
                int i2 = AddConcernSuccessDialog.DEFAULT_VALUE;
                AddConcernSuccessDialog.ResultListener resultListener = addConcernSuccessDialog.listener;
                if (resultListener != null) {
                    // The checkbox state is read at click time and passed to the optional result
                    // listener before the dialog is dismissed.
                    resultListener.onResult(noticeDialogBaseBinding.cbNotice.isChecked());
                }
                addConcernSuccessDialog.dismiss();
                return;
            case 2:
                RationaleDialog dialog = (RationaleDialog) this.target;
                ChainTask chainTask = (ChainTask) this.arg;
                // Both steps run on every click, so the rationale dialog never stays open after
                // this button finishes the chain task.
                dialog.dismiss();
                chainTask.finish();
                return;
            default:
                BaseBannerAdapter adapter = (BaseBannerAdapter) this.target;
                BaseViewHolder holder = (BaseViewHolder) this.arg;
                // A position of -1 marks a holder with no current adapter position. Such clicks
                // are ignored, and so are clicks made when no page listener is set.
                int adapterPosition = holder.getAdapterPosition();
                if (adapter.mPageClickListener != null && adapterPosition != -1) {
                    // The position is read again and converted by BannerUtils.getRealPosition
                    // against the list size, so the page listener receives that computed index
                    // rather than the raw adapter position.
                    adapter.mPageClickListener.onPageClick(view, BannerUtils.getRealPosition(holder.getAdapterPosition(), adapter.getListSize()));
                    return;
                }
                return;
        }
    }
}
