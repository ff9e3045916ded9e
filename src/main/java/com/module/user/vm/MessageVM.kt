/*
 * Holds the global and personal message flags for a message page.
 */
package com.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.network.api.MessageServices
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageVM @Inject constructor(
    val messageServices: MessageServices
) : BaseViewModel() {

    /**
     * Refreshing changes nothing here, so the two flags below change only when set from outside.
     */
    override fun reFreshData() {

    }

    val hasGlobalMessage = MutableLiveData<Boolean>() //全局消息
    val hasUserMessage = MutableLiveData<Boolean>() //私人消息
}
