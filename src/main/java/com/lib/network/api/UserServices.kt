package com.lib.network.api

import bb.a_2
import bb.f_2
import bb.o_2

import com.lib.model.model.UserBean
import com.lib.model.model.UserConchBalance
import com.lib.model.request.NoticeRequest
import com.lib.model.user.UserSeaWorld
import com.lib.network.response.WaResponse

/**
 * None of these calls take a user id, so each returns or changes data for whoever the request is
 * made as.
 */
interface UserServices {
    /**
     * 获取全部用户信息
     */
    @f_2("/api/user/info")
    suspend fun requestUserInfo(): WaResponse<UserBean>

    /**
     * 获取用户贝壳余额
     *
     */
    @f_2("/api/user/conchBalance")
    suspend fun requestUserConchBalance(): WaResponse<UserConchBalance>

    /**
     * 设置是否需要提醒我的状态
     */
    @o_2("/api/user/setNeedAdviceMeStatus")
    suspend fun requestSetNeedAdviceMeStatus(@a_2 request: NoticeRequest): WaResponse<Any?>

    /**
     * 获取用户海域
     */
    @f_2("/api/user/oceanWorld")
    suspend fun requestUserSeaWorld(): WaResponse<UserSeaWorld>
}
