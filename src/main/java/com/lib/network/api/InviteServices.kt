/*
 * Declares Retrofit suspend endpoints for invites: binding an inviter by code, tip text, inviter
 * details and a paged, searchable invitee list, each wrapped in WaResponse.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.lib.model.invite.Invitee
import com.lib.network.response.WaResponse

/**
 * Retrofit leaves null query values, the defaults here, out of the URL.
 */
interface InviteServices {


    /**
     * 请求绑定我的邀请人
     */
    @POST("/api/invite/bind")
    suspend fun requestBindMyInviter(@Query("code") code:String? = null): WaResponse<Any?>

    /**
     * 请求邀请提示
     *
     */
    @GET("/api/invite/my/config/inviteTips")
    suspend fun requestInviterTips(): WaResponse<String>

    /**
     * 我的邀请人
     *
     */
    @GET("/api/invite/inviterInfo")
    suspend fun requestInviterInfo(@Query("code") code:String? = null): WaResponse<Invitee?>

    /**
     * 请求我的下线列表
     */
    @GET("/api/invite/my/invitees")
    suspend fun requestMyInviteDownLine(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("search") search: String? = null): WaResponse<List<Invitee>>

}
