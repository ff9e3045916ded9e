/*
 * Routes a View click to one of thirteen screen or dialog handlers, chosen by the constructor
 * overload used. Each constructor stores its argument as target together with a fixed type code
 * from 0 to 12. onClick switches on that code and casts target back to the matching class. It then
 * either calls a static handler on target or, for four dialogs, runs the listener and dismiss
 * steps inline. Instances hold no other state, and the target stays referenced for as long as the
 * listener lives.
 */
package com.module.base.dialog;

import android.view.View;

import com.module.game.dialog.AddBlockListConfirmDialog;
import com.module.game.dialog.NoRegisterDialog;
import com.module.game.page.cpl.BenefitDialogActivity;
import com.module.game.page.detail.GameDetailActivity;
import com.module.main.dialog.AgreeDialog;
import com.module.user.dialog.BindInviteeConfirmDialog;
import com.module.user.page.bind.BindAddressActivity;
import com.module.user.page.message.MessageActivity;
import com.module.web.page.WebActivity;
import com.module.web.page.WebFragment;

// Click listener shared by several screens; the constructor picks which handler runs.
public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * The screen or dialog that receives the click; its runtime class always matches type, because
     * only the typed constructors assign both fields.
     */
    public final Object target;
    /**
     * Dispatch code from 0 to 12, fixed per constructor; onClick relies on it to pick the cast for
     * target.
     */
    public final int type;

    public DialogButtonClickListener(WebFragment webFragment) {
        this.type = 12;
        this.target = webFragment;
    }

    public DialogButtonClickListener(WebActivity webActivity) {
        this.type = 11;
        this.target = webActivity;
    }

    public DialogButtonClickListener(MessageActivity messageActivity) {
        this.type = 10;
        this.target = messageActivity;
    }

    public DialogButtonClickListener(BindAddressActivity bindAddressActivity) {
        this.type = 9;
        this.target = bindAddressActivity;
    }

    public DialogButtonClickListener(BindInviteeConfirmDialog bindInviteeConfirmDialog) {
        this.type = 8;
        this.target = bindInviteeConfirmDialog;
    }

    public DialogButtonClickListener(AgreeDialog agreeDialog) {
        this.type = 7;
        this.target = agreeDialog;
    }

    public DialogButtonClickListener(GameDetailActivity gameDetailActivity) {
        this.type = 6;
        this.target = gameDetailActivity;
    }

    public DialogButtonClickListener(BenefitDialogActivity benefitDialogActivity) {
        this.type = 5;
        this.target = benefitDialogActivity;
    }

    public DialogButtonClickListener(NoRegisterDialog noRegisterDialog) {
        this.type = 4;
        this.target = noRegisterDialog;
    }

    public DialogButtonClickListener(AddBlockListConfirmDialog addBlockListConfirmDialog) {
        this.type = 3;
        this.target = addBlockListConfirmDialog;
    }

    public DialogButtonClickListener(ProtocolDialog protocolDialog) {
        this.type = 2;
        this.target = protocolDialog;
    }

    public DialogButtonClickListener(ImageDialog imageDialog) {
        this.type = 1;
        this.target = imageDialog;
    }

    public DialogButtonClickListener(CommonDialog commonDialog) {
        this.type = 0;
        this.target = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Codes 0 to 11 are matched explicitly; code 12 is set only by the WebFragment
        // constructor, so it is the one that reaches the default branch.
        switch (i) {
            case 0:
                CommonDialog.onConfirmClick((CommonDialog) this.target, view);
                return;
            case 1:
                ImageDialog.onConfirmClick((ImageDialog) this.target, view);
                return;
            case 2:
                ProtocolDialog.onCancelClick((ProtocolDialog) this.target, view);
                return;
            case 3:
                // The confirm listener is optional, and it is notified before dismiss() is called,
                // so it runs while the dialog is still showing.
                AddBlockListConfirmDialog addBlockListConfirmDialog = (AddBlockListConfirmDialog) this.target;
                int i2 = AddBlockListConfirmDialog.DEFAULT_VALUE;
                AddBlockListConfirmDialog.ConfirmListener confirmListener = addBlockListConfirmDialog.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                addBlockListConfirmDialog.dismiss();
                return;
            case 4:
                // This button only dismisses the dialog; no listener is invoked.
                NoRegisterDialog noRegisterDialog = (NoRegisterDialog) this.target;
                int i3 = NoRegisterDialog.DEFAULT_VALUE;
                noRegisterDialog.dismiss();
                return;
            case 5:
                BenefitDialogActivity.onBackClick((BenefitDialogActivity) this.target, view);
                return;
            case 6:
                GameDetailActivity.onIntroClick((GameDetailActivity) this.target, view);
                return;
            case 7:
                AgreeDialog agreeDialog = (AgreeDialog) this.target;
                int i4 = AgreeDialog.DEFAULT_FLAG;
                // Here the dialog is dismissed first and only then is the refuse callback fired,
                // the reverse of the block-list and invitee cases. DialogClickListener sends the
                // other button of the same dialog to onAgreeClick.
                agreeDialog.dismiss();
                AgreeDialog.AgreeListener agreeListener = agreeDialog.listener;
                if (agreeListener != null) {
                    agreeListener.onRefuseClick();
                    return;
                }
                return;
            case 8:
                BindInviteeConfirmDialog bindInviteeConfirmDialog = (BindInviteeConfirmDialog) this.target;
                int i5 = BindInviteeConfirmDialog.defaultMode;
                // As in case 3, the optional confirm listener is notified before the dialog is
                // dismissed.
                BindInviteeConfirmDialog.OnConfirmListener onConfirmListener = bindInviteeConfirmDialog.confirmListener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                bindInviteeConfirmDialog.dismiss();
                return;
            case 9:
                BindAddressActivity.onAddressClick((BindAddressActivity) this.target, view);
                return;
            case 10:
                MessageActivity.handleReadAllClick((MessageActivity) this.target, view);
                return;
            case 11:
                // Example: a listener built from a WebActivity gets type 11 and lands here,
                // passing the activity and the clicked view to goBackOrFinish.
                WebActivity.goBackOrFinish((WebActivity) this.target, view);
                return;
            default:
                WebFragment.onReloadClick((WebFragment) this.target, view);
                return;
        }
    }
}
