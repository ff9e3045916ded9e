/*
 * Forwards every request unchanged. URLs containing a fixed h5 prefix return early, and the POST
 * and GET branches are empty, so both paths behave the same.
 */
package com.lib.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class XWBasicParamInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //得到请求的方式
        val method: String = request.method
        if (request.url.toString().contains("https://h5.17xianwan.com/")) {
            return chain.proceed(request)
        }
        if ("POST" == method) {

        } else if ("GET" == method) {

        }
        return chain.proceed(request)
    }
}
