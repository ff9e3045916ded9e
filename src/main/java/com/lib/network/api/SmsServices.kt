package com.lib.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.lib.model.config.SmsResponse
import com.lib.model.request.SmsRequest
import com.lib.network.response.WaResponse

/**
 * 短信相关
 */
interface SmsServices {
    /**
     * 请求短信验证码
     */
    @POST("/api/otp/{type}/verify")
    suspend fun requestSmsCode(@Path("type") type: String, @Body request: SmsRequest): WaResponse<SmsResponse>

    /**
     * 请求短信绑定验证码
     */
    @POST("/api/otp/{type}/bind")
    suspend fun requestSmsBind(@Path("type") type: String, @Body request: SmsRequest): WaResponse<SmsResponse>

    /**
     * 帮顶手机号
     */
    @POST("/api/otp/{type}/bind/check")
    suspend fun requestSmsBindCheck(@Path("type") type: String,@Query("password") password: String?, @Body request: SmsRequest): WaResponse<Any?>

}
