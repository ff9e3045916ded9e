/*
 * A screen for binding the user's inviter. When the view model's inviter LiveData emits a non-null
 * Invitee, a confirm dialog shows it, and confirming sends a bind request with that invitee's
 * code. On success the request raises single live event 1002, and this activity's own handler
 * turns that into finish(). Failures go to BindErrorToastHandler.
 */
package com.module.user.page.bind

import android.os.Message
import androidx.activity.viewModels
import app.user.async.BindErrorToastHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.model.invite.Invitee
import com.lib.network.response.WaResponse
import com.module.base.common.requests
import com.module.user.R
import com.module.user.dialog.BindInviteeConfirmDialog
import com.module.user.vm.BindInviterVM
import dagger.hilt.android.AndroidEntryPoint
import app.aboutus.databinding.BindInviterBinding

@AndroidEntryPoint
@Route(path = "/user/bind/inviter")
class BindInviterActivity : Hilt_BindInviterActivity<BindInviterVM, BindInviterBinding>() {

    override val mViewModel: BindInviterVM by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_bind_inviter

    override fun initView() {
        mBinding.inviterVm = mViewModel
        //自定义消息处理
        registerSingleLiveEvent { message: Message? ->
            if (message != null && message.what == 1002) {
                finish()
            }
        }

        // Null emissions are skipped, so the dialog opens only for a real invitee.
        mViewModel.inviter.observe(this) { invitee: Invitee? ->
            if (invitee != null) {
                showConfirm(invitee)
            }
        }
    }

    // 邀请码确定弹框
    val bindDialog by lazy {
        // The dialog is built once, on first use, and then reused. Each showConfirm overwrites its
        // listener and invitee, so the latest emission wins.
        BindInviteeConfirmDialog(this)
    }

    private fun showConfirm(invitee: Invitee) {
        bindDialog.confirmListener = object : BindInviteeConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                val inviteCode = invitee.inviteCode
                mViewModel.requests(
                    { mViewModel.inviteServices.requestBindMyInviter(inviteCode) as WaResponse<Any> },
                    { mViewModel.sendSingleLiveEvent(1002) },
                    BindErrorToastHandler
                )
            }

        }
        bindDialog.invitee = invitee
        bindDialog.mBinding.setInvitee(invitee)
        // executePendingBindings applies the new invitee to the dialog's views at once, so they
        // are up to date before show().
        bindDialog.mBinding.executePendingBindings()
        bindDialog.show()
    }
}
