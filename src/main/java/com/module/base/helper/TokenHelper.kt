/*
 * Returns the stored user JSON, first refreshing the token through a blocking network call when
 * UserUtils reports that a refresh is needed.
 */
package com.module.base.helper

import com.lib.core.logger.Logger
import com.lib.model.helper.UserUtils
import com.lib.model.request.ReFreshTokenRequest
import com.lib.network.api.AuthorServices
import com.lib.network.request.APIClient

object TokenHelper {

    @JvmStatic
    fun getUserJson(): String {
        if (UserUtils.needRefreshToken()) {//需要刷新token
            requestRefreshTokenCall()
        }
        return UserUtils.getUserJson()
    }

    /**
     * 同步请求刷新token，失败时忽略
     */
    @JvmStatic
    private fun requestRefreshTokenCall() {
        Logger.e("requestRefreshTokenCall")
        val requestBody = ReFreshTokenRequest(UserUtils.getToken())
        val call = APIClient.instance
            .instanceRetrofit(AuthorServices::class.java)
            .requestRefreshTokenCall(requestBody)
        try {
            // Blocks the calling thread; on an exception or a missing resultData the old token
            // stays and the JSON is returned as before.
            val execute = call.execute()
            execute.body()?.resultData?.let {
                UserUtils.saveUserToken(it)
            }
        } catch (e: Exception) {
        }
        Logger.e("requestRefreshTokenCall end")
    }

}
