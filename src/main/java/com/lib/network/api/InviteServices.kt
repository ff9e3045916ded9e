package com.lib.network.api

import bb.f_2
import bb.o_2
import bb.t_2

import com.lib.model.invite.Invitee
import com.lib.network.response.WaResponse

/**
 * Each call suspends and returns a WaResponse; code and search default to null, so callers may
 * leave them out.
 */
interface InviteServices {


    /**
     * 请求绑定我的邀请人
     */
    @o_2("/api/invite/bind")
    suspend fun requestBindMyInviter(@t_2("code") code:String? = null): WaResponse<Any?>

    /**
     * 请求邀请提示
     *
     */
    @f_2("/api/invite/my/config/inviteTips")
    suspend fun requestInviterTips(): WaResponse<String>

    /**
     * 我的邀请人
     *
     */
    @f_2("/api/invite/inviterInfo")
    suspend fun requestInviterInfo(@t_2("code") code:String? = null): WaResponse<Invitee?>

    /**
     * 请求我的下线列表
     */
    @f_2("/api/invite/my/invitees")
    suspend fun requestMyInviteDownLine(@t_2("page") page: Int, @t_2("pageSize") pageSize: Int, @t_2("search") search: String? = null): WaResponse<List<Invitee>>

}
