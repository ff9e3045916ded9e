package com.lib.network.api

import bb.a_2
import bb.f_2
import bb.o_2
import bb.s_2

import com.lib.model.request.WithDrawCountRequest
import com.lib.model.user.WithDrawAccount
import com.lib.network.response.WaResponse

/**
 * Every withdrawal-account call is scoped by the type path segment. Update and set-default also
 * need the account id in the path, and every write returns the resulting WithDrawAccount.
 */
interface WithdrawServices {

    /**
     * 获取当前用户全部提现账号
     */
    @f_2("/api/withdraw/{type}/all")
    suspend fun requestWithDrawCountAll(@s_2("type") type: String): WaResponse<List<WithDrawAccount>>

    /**
     * 获取当前用户默认提现账号
     */
    @f_2("/api/withdraw/{type}/default")
    suspend fun requestWithDrawCountDefault(@s_2("type") type: String): WaResponse<WithDrawAccount>

    /**
     * 设置当前用户默认提现账号
     */
    @o_2("/api/withdraw/{type}/update/{id}/default")
    suspend fun requestSetWithDrawCountDefault(@s_2("type") type: String,@s_2("id") id: String): WaResponse<WithDrawAccount>

    /**
     * 添加提现账号
     */
    @o_2("/api/withdraw/{type}")
    suspend fun requestAddWithDrawCount(@s_2("type") type: String, @a_2 request: WithDrawCountRequest): WaResponse<WithDrawAccount>

    /**
     * 更新提现账号
     */
    @o_2("/api/withdraw/{type}/update/{id}")
    suspend fun requestUpdateWithDrawCount(@s_2("type") type: String,@s_2("id") id: String, @a_2 request: WithDrawCountRequest): WaResponse<WithDrawAccount>

}
