/*
 * Routes a View click to one of seventeen handlers, chosen by the constructor overload used. It
 * covers the other button of several dialogs that DialogButtonClickListener also serves: cancel
 * instead of confirm on CommonDialog, confirm instead of cancel on ProtocolDialog, and agree
 * instead of refuse on AgreeDialog. Each constructor pairs its argument with a fixed type code
 * from 0 to 16. onClick switches on the code, casts target back, and either delegates to a static
 * handler or handles the click inline. One constructor takes a RankingAvg data item instead of a
 * screen, which turns a click on a ranking entry into navigation to its game detail page.
 */
package com.module.base.dialog;

import android.view.View;

import com.lib.model.game.RankingAvg;
import com.module.base.arouter.PageUtils;
import com.module.game.adapter.GameHomeAdapter;
import com.module.game.dialog.AddBlockListConfirmDialog;
import com.module.game.dialog.DetailDownloadDialog;
import com.module.game.page.cpl.BenefitDialogActivity;
import com.module.game.page.cpl.GameListFragment;
import com.module.login.login.LoginActivity;
import com.module.main.dialog.AgreeDialog;
import com.module.main.page.advert.AdvertActivity;
import com.module.user.dialog.BindInviteeConfirmDialog;
import com.module.user.page.bind.BindAddressActivity;
import com.module.web.page.X5WebActivity;

// Click listener shared by several screens; the constructor picks which handler runs.
public final class DialogClickListener implements View.OnClickListener {
    /**
     * The object the click acts on, which is a screen, a dialog or a RankingAvg; its class is
     * fixed by the same constructor that set type.
     */
    public final Object target;
    /**
     * Dispatch code from 0 to 16; the constructors assign codes out of source order, so match on
     * the value and not on the position of the constructor.
     */
    public final int type;

    public DialogClickListener(BenefitDialogActivity benefitDialogActivity) {
        this.type = 9;
        this.target = benefitDialogActivity;
    }

    public DialogClickListener(GameListFragment gameListFragment) {
        this.type = 10;
        this.target = gameListFragment;
    }

    public DialogClickListener(AdvertActivity advertActivity) {
        this.type = 13;
        this.target = advertActivity;
    }

    public DialogClickListener(LoginActivity loginActivity) {
        this.type = 11;
        this.target = loginActivity;
    }

    public DialogClickListener(X5WebActivity x5WebActivity) {
        this.type = 16;
        this.target = x5WebActivity;
    }

    public DialogClickListener(BindInviteeConfirmDialog bindInviteeConfirmDialog) {
        this.type = 14;
        this.target = bindInviteeConfirmDialog;
    }

    public DialogClickListener(BindAddressActivity bindAddressActivity) {
        this.type = 15;
        this.target = bindAddressActivity;
    }

    public DialogClickListener(AgreeDialog agreeDialog) {
        this.type = 12;
        this.target = agreeDialog;
    }

    public DialogClickListener(AddBlockListConfirmDialog addBlockListConfirmDialog) {
        this.type = 7;
        this.target = addBlockListConfirmDialog;
    }

    public DialogClickListener(DetailDownloadDialog detailDownloadDialog) {
        this.type = 8;
        this.target = detailDownloadDialog;
    }

    public DialogClickListener(ProtocolDialog protocolDialog) {
        this.type = 3;
        this.target = protocolDialog;
    }

    public DialogClickListener(CommonDialog commonDialog) {
        this.type = 0;
        this.target = commonDialog;
    }

    public DialogClickListener(ImageDialog imageDialog) {
        this.type = 1;
        this.target = imageDialog;
    }

    public DialogClickListener(PermissionDialog permissionDialog) {
        this.type = 2;
        this.target = permissionDialog;
    }

    public DialogClickListener(SystemBulletinDialog systemBulletinDialog) {
        this.type = 4;
        this.target = systemBulletinDialog;
    }

    public DialogClickListener(UpdateDialog updateDialog) {
        this.type = 5;
        this.target = updateDialog;
    }

    public DialogClickListener(RankingAvg rankingAvg) {
        this.type = 6;
        this.target = rankingAvg;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Codes 0 to 15 are matched explicitly; code 16 is set only by the X5WebActivity
        // constructor, so it is the one that reaches the default branch.
        switch (i) {
            case 0:
                CommonDialog.onCancelClick((CommonDialog) this.target, view);
                return;
            case 1:
                ImageDialog.onOtherClick((ImageDialog) this.target, view);
                return;
            case 2:
                PermissionDialog.onConfirmClick((PermissionDialog) this.target, view);
                return;
            case 3:
                ProtocolDialog.onConfirmClick((ProtocolDialog) this.target, view);
                return;
            case 4:
                SystemBulletinDialog.onCloseClick((SystemBulletinDialog) this.target, view);
                return;
            case 5:
                UpdateDialog.onCancelDownloadClick((UpdateDialog) this.target, view);
                return;
            case 6:
                RankingAvg rankingAvg = (RankingAvg) this.target;
                int i2 = GameHomeAdapter.ITEM_TYPE_GAME;
                // The ranking item may be null, in which case the click does nothing. Otherwise
                // its ad id is turned into the string route argument; for example, an id of 42 is
                // passed to gameDetail as "42".
                if (rankingAvg != null) {
                    PageUtils.INSTANCE.gameDetail(String.valueOf(rankingAvg.getAdid()));
                    return;
                }
                return;
            case 7:
                AddBlockListConfirmDialog addBlockListConfirmDialog = (AddBlockListConfirmDialog) this.target;
                int i3 = AddBlockListConfirmDialog.DEFAULT_VALUE;
                // Unlike the type 3 path in DialogButtonClickListener, this button dismisses the
                // dialog without notifying the confirm listener.
                addBlockListConfirmDialog.dismiss();
                return;
            case 8:
                DetailDownloadDialog detailDownloadDialog = (DetailDownloadDialog) this.target;
                int i4 = DetailDownloadDialog.DEFAULT_VALUE;
                // Only dismisses the download dialog; no callback runs.
                detailDownloadDialog.dismiss();
                return;
            case 9:
                BenefitDialogActivity.onCloseClick((BenefitDialogActivity) this.target, view);
                return;
            case 10:
                GameListFragment.onEmptyRefreshClick((GameListFragment) this.target, view);
                return;
            case 11:
                LoginActivity.onStorageClick((LoginActivity) this.target, view);
                return;
            case 12:
                AgreeDialog agreeDialog = (AgreeDialog) this.target;
                int i5 = AgreeDialog.DEFAULT_FLAG;
                // The dialog is dismissed before the agree callback fires, the same order as the
                // refuse path in DialogButtonClickListener. If no listener is set, the dialog
                // simply closes.
                agreeDialog.dismiss();
                AgreeDialog.AgreeListener agreeListener = agreeDialog.listener;
                if (agreeListener != null) {
                    agreeListener.onAgreeClick();
                    return;
                }
                return;
            case 13:
                AdvertActivity advertActivity = (AdvertActivity) this.target;
                int i6 = AdvertActivity.DEFAULT_INT;
                // The click calls goToMainPage directly, and no other condition is checked here.
                advertActivity.goToMainPage();
                return;
            case 14:
                BindInviteeConfirmDialog bindInviteeConfirmDialog = (BindInviteeConfirmDialog) this.target;
                int i7 = BindInviteeConfirmDialog.defaultMode;
                // Only dismisses the dialog; the path that notifies the confirm listener is type 8
                // in DialogButtonClickListener.
                bindInviteeConfirmDialog.dismiss();
                return;
            case 15:
                BindAddressActivity.onConfirmClick((BindAddressActivity) this.target, view);
                return;
            default:
                X5WebActivity.onBackClick((X5WebActivity) this.target, view);
                return;
        }
    }
}
