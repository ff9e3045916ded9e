/*
 * Retries a request once with a new bearer token when the server answers 401 or 403. Paths
 * containing /api/authenticate/ or /api/ppy/ pass straight through. For other requests, an auth
 * failure makes fetchNewToken call the refresh endpoint synchronously and store the result. The
 * request is then re-sent with its Authorization header replaced. getResponseInfo is a separate
 * helper that reads a successful body as text without consuming it.
 */
package com.lib.network.interceptor

import com.lib.core.logger.Logger
import com.lib.model.helper.UserUtils
import com.lib.model.model.UserToken
import com.lib.model.request.ReFreshTokenRequest
import com.lib.network.api.AuthorServices
import com.lib.network.request.APIClient
import com.lib.network.response.WaResponse
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

class RefreshTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.d("intercept")
        if (request.url.encodedPath.contains("/api/authenticate/") || request.url.encodedPath.contains(
                "/api/ppy/"
            )
        ) {
            return chain.proceed(request)
        }
        val proceed = chain.proceed(request)
        // The second response is returned as is, even if it is another 401 or 403, so each request
        // is retried at most once.
        if (tokenNeedsRefresh(proceed)) {
            Logger.d("intercept  url: ${request.url}")
            Logger.d("intercept need  Refresh Token")
            var token = fetchNewToken()
            Logger.d("intercept fetchNewToken token received: ${!token.isNullOrEmpty()}")
            // On refresh failure the stored token is used, which may be the one just rejected.
            if (token.isNullOrEmpty()) {
                token = UserUtils.getToken()
            }
            val newRequest = chain.request().newBuilder().apply {
                removeHeader("Authorization")
                addHeader("Authorization", "bearer $token")
            }.build()
            // Closed before the second proceed so the first response releases its body and
            // connection.
            proceed.close()
            return chain.proceed(newRequest)
        }
        return proceed
    }

    private fun tokenNeedsRefresh(response: Response): Boolean {
        return response.code == 401 || response.code == 403
    }

    /**
     * The whole body is buffered and a clone of the buffer is read, so the body stays readable
     * afterwards. A null, unsuccessful or bodiless response, or a declared length of 0, gives an
     * empty string, while a length of -1 still reads.
     */
    fun getResponseInfo(response: Response?): String {
        var result = ""
        if (response != null && response.isSuccessful) {
            val responseBody = response.body ?: return ""
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            try {
                source.request(Long.MAX_VALUE) // Buffer the entire body
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer
            if (contentLength != 0L) {
                result = buffer.clone().readString(StandardCharsets.UTF_8)
            }
        }
        return result
    }

    /**
     * Blocks on execute with the current token in a ReFreshTokenRequest. Only an HTTP 200 with a
     * non-null body and resultData saves the UserToken and returns its token. Any other outcome,
     * including an exception, returns null.
     */
    private fun fetchNewToken(): String? {
        Logger.d("fetchNewToken")
        // 如果成功获取到新 Token，返回该 Token，否则返回 null
        val token = UserUtils.getToken()
        val request = ReFreshTokenRequest(token)
        val call = APIClient.getInstance().instanceRetrofit(AuthorServices::class.java)
            .requestRefreshTokenCall(request)
        try {
            val response = call.execute()
            Logger.d("fetchNewToken response ecode${response.raw().code}")
            if (response.raw().code == 200) {
                val body: WaResponse<UserToken>? = response.body()
                if (body != null) {
                    val userToken = body.resultData
                    if (userToken != null) {
                        UserUtils.saveUserToken(userToken)
                        Logger.d("fetchNewToken fetchNewToken token saved")
                        return userToken.token
                    }
                }
            }
        } catch (e: Exception) {
            Logger.d("fetchNewToken fetchNewToken e$e")
        }
        Logger.d("fetchNewToken end")
        return null
    }
}
