/*
 * Retrofit authentication endpoints: password and WeChat login returning a UserBean, logout, and
 * token refresh. Refresh is offered twice, as a suspend call and as a Retrofit Call that can run
 * outside coroutines, and both hit the same path with the same body.
 */
package com.lib.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.lib.model.model.UserBean
import com.lib.model.model.UserToken
import com.lib.model.request.LoginPasswordRequest
import com.lib.model.request.LoginWechatRequest
import com.lib.model.request.ReFreshTokenRequest
import com.lib.network.response.WaResponse

interface AuthorServices {

    companion object {
        /**
         * Must be a compile-time constant because the annotation arguments concatenate it; the
         * login and refresh paths append to it, while logout writes out its full path as a
         * literal.
         */
        const val DO_NOT_CHECK_TOKEN_PATH = "/api/authenticate/"
    }

    /**
     * 通过手机号和密码登录
     */
    @POST(DO_NOT_CHECK_TOKEN_PATH + "password")
    suspend fun requestLoginByPassword(@Body request: LoginPasswordRequest): WaResponse<UserBean>

    /**
     * 通过微信登录
     */
    @POST(DO_NOT_CHECK_TOKEN_PATH + "wechat")
    suspend fun requestLoginByWechat(@Body request: LoginWechatRequest): WaResponse<UserBean>

    /**
     * 退出登录
     */
    @GET("/api/authenticate/logout")
    suspend fun requestLogout(): WaResponse<*>

    /**
     * 刷新token
     */
    @POST(DO_NOT_CHECK_TOKEN_PATH + "refresh")
    suspend fun requestRefreshToken(@Body request: ReFreshTokenRequest): WaResponse<UserToken>

    /**
     * 刷新token
     */
    @POST(DO_NOT_CHECK_TOKEN_PATH + "refresh")
    fun requestRefreshTokenCall(@Body request: ReFreshTokenRequest): Call<WaResponse<UserToken>>
}
