package service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.lib.model.config.SmsResponse
import com.lib.model.model.UserBean
import com.lib.model.request.LoginPasswordRequest
import com.lib.model.request.SmsRequest
import com.lib.model.unuse.AccountDetail
import com.lib.network.response.WaResponse

/**
 * Calls of the user pages that are not in com.lib.network.api: the nickname change and the income
 * detail list (also the phone login's calls).
 */
interface PreMainService {

    /**
     * 修改昵称
     */
    @POST("/api/user/modifyName")
    suspend fun modifyName(@Query("name") name: String): WaResponse<Any>

    /**
     * 收入明细；type 0 全部，1 奖励，2 提现，4 兑换
     */
    @GET("/api/user/incomeDetail")
    suspend fun requestIncomeDetail(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): WaResponse<List<AccountDetail>>

    /**
     * 手机登录：发送验证码
     */
    @POST("/api/otp/{type}/verify")
    suspend fun requestLoginSmsCode(@Path("type") type: String, @Body request: SmsRequest): WaResponse<SmsResponse>

    /**
     * 手机登录：手机号加验证码（作密码）登录
     */
    @POST("/api/authenticate/password")
    suspend fun requestLoginBySms(@Body request: LoginPasswordRequest): WaResponse<UserBean>
}
