/*
 * Confirm dialog for binding an invitee: initView copies invitee into the layout and builds a
 * warning text with a highlighted middle part.
 */
package com.module.user.dialog

import android.content.Context

import app.aboutus.databinding.InviteeBinding

import com.lib.core.utils.SpanUtils
import com.lib.core.widgets.dialog.BaseDialog
import com.lib.model.invite.Invitee
import com.module.base.dialog.DialogButtonClickListener
import com.module.base.dialog.DialogClickListener
import com.module.user.R

class BindInviteeConfirmDialog(context: Context) : BaseDialog<InviteeBinding>(context) {

    var invitee: Invitee? = null

    @JvmField
    var confirmListener: OnConfirmListener? = null

    companion object {
        const val defaultMode = 0
    }

    override fun getLayoutResId() = R.layout.dialog_bind_invitee_confirm

    override fun initView() {
        val binding = mBinding
        // Read only here, so invitee must be assigned before initView runs.
        binding.invitee = invitee
        // 0xFFd350e9 is a Long literal above Int range; toInt keeps its bits as an opaque ARGB
        // colour, which is applied to the middle segment only.
        SpanUtils.with(binding.nicknameView).append("绑定后将").append("无法更换邀请人").setForegroundColor(0xFFd350e9.toInt())
            .append("\n是否立即绑定？").create()
        binding.statusView.setOnClickListener(DialogButtonClickListener(this))
        binding.phoneView.setOnClickListener(DialogClickListener(this))

        binding.executePendingBindings()


    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
