/*
 * Declares Retrofit suspend endpoints for the current user: profile, conch balance, ocean world
 * data, the notice-setting update and a visitor session, each returning a WaResponse.
 */
package com.lib.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.lib.model.model.UserBean
import com.lib.model.model.UserConchBalance
import com.lib.model.request.NoticeRequest
import com.lib.model.user.UserSeaWorld
import com.lib.network.response.WaResponse

/**
 * Leading slashes make Retrofit resolve each path from the base URL's host, dropping any path
 * segment the base URL carries.
 */
interface UserServices {
    /**
     * 获取全部用户信息
     */
    @GET("/api/user/info")
    suspend fun requestUserInfo(): WaResponse<UserBean>

    /**
     * 获取用户贝壳余额
     *
     */
    @GET("/api/user/conchBalance")
    suspend fun requestUserConchBalance(): WaResponse<UserConchBalance>

    /**
     * 设置是否需要提醒我的状态
     */
    @POST("/api/user/setNeedAdviceMeStatus")
    suspend fun requestSetNeedAdviceMeStatus(@Body request: NoticeRequest): WaResponse<Any?>

    /**
     * 获取用户海域
     */
    @GET("/api/user/oceanWorld")
    suspend fun requestUserSeaWorld(): WaResponse<UserSeaWorld>

    /**
     * 游客token: a session for a user who has not logged in
     */
    @POST("/api/authenticate/visitor")
    suspend fun requestVisitorToken(): WaResponse<UserBean>
}
