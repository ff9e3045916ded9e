/*
 * Declares Retrofit suspend endpoints to list, read, add, update and set the default withdrawal
 * account of the current user, with an account type always in the path.
 */
package com.lib.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.lib.model.request.WithDrawCountRequest
import com.lib.model.user.WithDrawAccount
import com.lib.network.response.WaResponse

/**
 * Path values are matched by name, e.g. type "a" and id "7" in the set-default call give
 * /api/withdraw/a/update/7/default, and add and update both send a WithDrawCountRequest body.
 */
interface WithdrawServices {

    /**
     * 获取当前用户全部提现账号
     */
    @GET("/api/withdraw/{type}/all")
    suspend fun requestWithDrawCountAll(@Path("type") type: String): WaResponse<List<WithDrawAccount>>

    /**
     * 获取当前用户默认提现账号
     */
    @GET("/api/withdraw/{type}/default")
    suspend fun requestWithDrawCountDefault(@Path("type") type: String): WaResponse<WithDrawAccount>

    /**
     * 设置当前用户默认提现账号
     */
    @POST("/api/withdraw/{type}/update/{id}/default")
    suspend fun requestSetWithDrawCountDefault(@Path("type") type: String,@Path("id") id: String): WaResponse<WithDrawAccount>

    /**
     * 添加提现账号
     */
    @POST("/api/withdraw/{type}")
    suspend fun requestAddWithDrawCount(@Path("type") type: String, @Body request: WithDrawCountRequest): WaResponse<WithDrawAccount>

    /**
     * 更新提现账号
     */
    @POST("/api/withdraw/{type}/update/{id}")
    suspend fun requestUpdateWithDrawCount(@Path("type") type: String,@Path("id") id: String, @Body request: WithDrawCountRequest): WaResponse<WithDrawAccount>

}
