package com.module.user.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.user.MessageBean
import com.lib.network.api.MessageServices
import com.module.base.common.request
import com.module.base.message.NewMessageEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class MessageFVM @Inject constructor(
    val messageServices: MessageServices,
) : BaseViewModel() {
    val messages = MutableLiveData<List<MessageBean>>()
    val hasMore = MediatorLiveData<Boolean>()
    val refreshing = MediatorLiveData<Boolean>()
    val loading = MediatorLiveData<Boolean>()
    var messageScope = 0 // 0 全局公告，1私人消息
    /**
     * Pages count from 1. The page only advances after a full page is returned.
     */
    var page = 1

    override fun reFreshData() {
        requestMessageData(false)
    }

    /**
     * With more false, paging resets to page 1 and shows loading. With more true, it requests the
     * current page, which was already advanced after a full page.
     */
    fun requestMessageData(more: Boolean) {
        refreshing.postValue(false)
        page = if (more) {
            page
        } else {
            1
        }
        // Mirrors this call's more flag, not whether the server has more data.
        hasMore.value = more
        if (!more) loading.value = true
        val messageType =
            if (messageScope == 0) "SITE_MESSAGE_GLOBAL" else "SITE_MESSAGE_USER"
        request({ messageServices.requestMessageData(messageType, page, 20) }, {
            loading.postValue(false)
            // With 20 items the next call asks for page + 1. With 12 items the page stays, so
            // another load more repeats the same page.
            if (it.size >= 20) page += 1
            messages.postValue(it)
            // Each list loads one category, so the other category keeps its last reported flag.
            var hasGlobal = messageScope != 0 && lastUnread[0]
            var hasUser = messageScope == 0 && lastUnread[1]
            it.forEach {
                if (it.messageType == "SITE_MESSAGE_GLOBAL" && !it.read) {
                    //全局消息有没有未读 控制小红点
                    hasGlobal = true
                }
                if (it.messageType == "SITE_MESSAGE_USER" && !it.read) {
                    //私人消息有没有未读 控制小红点
                    hasUser = true
                }
            }
            // This category's flag comes only from the unread items on this page.
            lastUnread[0] = hasGlobal
            lastUnread[1] = hasUser
            EventBus.getDefault().post(NewMessageEvent(hasGlobal, hasUser))
        }, {
            // On failure this list's red dot is cleared and an empty list is posted.
            lastUnread[messageScope] = false
            EventBus.getDefault().post(NewMessageEvent(lastUnread[0], lastUnread[1]))
            loading.postValue(false)
            messages.postValue(listOf())
        }, {
            loading.postValue(false)
        })
    }

    companion object {
        /**
         * Last reported unread flags: 0 global, 1 personal.
         */
        private val lastUnread = booleanArrayOf(false, false)
    }
}
