/*
 * Inviter binding page model. It holds the typed code, the inviter's name, the submit flag and the
 * looked-up inviter. reFreshData issues one request for inviter tips, and handlers built on this
 * view model take the result or the error.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import app.user.async.BindInviteTipsErrorHandler
import app.user.async.InviteCodeHandler
import app.user.async.requestInviterTips
import com.lib.core.base.BaseViewModel
import com.lib.model.invite.Invitee
import com.lib.network.api.InviteServices
import com.module.base.common.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindInviterVM @Inject constructor(
    val inviteServices: InviteServices
) : BaseViewModel() {
    /**
     * 邀请码
     */
    val inviterCode = ObservableField<String>()

    /**
     * Starts empty. Nothing in this class sets it.
     */
    val inviterName = ObservableField<String>()

    /**
     * 提交按钮可点击
     */
    val submitEnabled = ObservableField(false)

    /**
     * 邀请码信息
     */
    val inviter = MediatorLiveData<Invitee?>()

    /**
     * Runs the tips request with request rather than requestWithoutCheck.
     */
    override fun reFreshData() {
        request(
            { requestInviterTips() },
            InviteCodeHandler(this),
            BindInviteTipsErrorHandler(this),
        )
    }
}
