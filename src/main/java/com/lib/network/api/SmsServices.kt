package com.lib.network.api

import bb.a_2
import bb.o_2
import bb.s_2
import bb.t_2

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
    @o_2("/api/otp/{type}/verify")
    suspend fun requestSmsCode(@s_2("type") type: String, @a_2 request: SmsRequest): WaResponse<SmsResponse>

    /**
     * 请求短信绑定验证码
     */
    @o_2("/api/otp/{type}/bind")
    suspend fun requestSmsBind(@s_2("type") type: String, @a_2 request: SmsRequest): WaResponse<SmsResponse>

    /**
     * 帮顶手机号
     */
    @o_2("/api/otp/{type}/bind/check")
    suspend fun requestSmsBindCheck(@s_2("type") type: String,@t_2("password") password: String?, @a_2 request: SmsRequest): WaResponse<Any?>

}
