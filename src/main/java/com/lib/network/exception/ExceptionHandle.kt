/*
 * Maps any Throwable from a network call to one AppException, so callers handle a single type with
 * a code and message.
 */
package com.lib.network.exception

import android.net.ParseException

import timber.log.Timber

import com.google.gson.JsonParseException
import com.lib.core.utils.JSONUtils
import com.lib.network.response.WaResponse

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/**
 * 异常处理
 */
object ExceptionHandle {
    fun handleException(e: Throwable?): AppException {
        val ex: AppException
        // A null input still yields an AppException, with NetError.UNKNOWN and no cause.
        if (e == null)
            return AppException(NetError.UNKNOWN, e)
        if (e is HttpException) {
            // the error body can only be read once
            val responseBodyJson = e.response()?.errorBody()?.string()
            val result = JSONUtils.jsonToObj(responseBodyJson, WaResponse::class.java)
            // Code and message from the parsed error body take precedence; code() and message() are used
            // when the body is absent or does not parse.
            ex = AppException(result?.code?: e.code(), result?.message?: e.message(), e.message(), e)
            Timber.d("responseBodyJson:$responseBodyJson")
            Timber.d("responseBodyJson:${e.response()}")
        }else if (e is JsonParseException || e is JSONException || e is ParseException){
            ex = AppException(NetError.PARSE_ERROR, e)
        }else if (e is ConnectException){
            ex = AppException(NetError.NETWORK_ERROR, e)
        }else if (e is SSLException){
            ex = AppException(NetError.SSL_ERROR, e)
        }else if (e is ConnectTimeoutException){
            ex = AppException(NetError.TIMEOUT_ERROR, e)
        }else if (e is SocketTimeoutException){
            ex = AppException(NetError.TIMEOUT_ERROR, e)
        }else if (e is UnknownHostException){
            // An unresolved host is reported with the same TIMEOUT_ERROR as the two timeout cases.
            ex = AppException(NetError.TIMEOUT_ERROR, e)
        }else if (e is AppException){
            // An AppException already built upstream is returned as is, keeping its code and
            // message rather than being wrapped as UNKNOWN.
            ex = e
        }else{
            // Every other throwable becomes NetError.UNKNOWN with e kept as the cause.
            ex = AppException(NetError.UNKNOWN, e)
        }
        return ex
    }
}
