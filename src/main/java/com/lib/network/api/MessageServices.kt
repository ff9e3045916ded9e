package com.lib.network.api

import bb.f_2
import bb.o_2
import bb.s_2
import bb.t_2

import com.lib.model.user.MessageBean
import com.lib.network.response.WaResponse

/**
 * The type path segment picks the message category for the list, read-all and single-read calls;
 * messageId defaults to null.
 */
interface MessageServices {

    /**
     * 请求消息列表
     */
    @f_2("/api/message/{type}")
    suspend fun requestMessageData(@s_2("type") type: String,
                                   @t_2("page") page: Int,
                                   @t_2("pageSize") pageSize: Int): WaResponse<List<MessageBean>>

    /**
     * 全部已读
     */
    @o_2("/api/message/{type}/read/all")
    suspend fun requestMessageReadAll(@s_2("type") type: String): WaResponse<Any?>

    /**
     * 单条已读
     */
    @o_2("/api/message/{type}/read")
    suspend fun requestMessageRead(@s_2("type") type: String,@t_2("messageId") messageId: String? = null): WaResponse<Any?>


}
