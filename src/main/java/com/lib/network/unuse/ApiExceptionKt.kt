/*
 * Turns exceptions into a message for the user and optionally shows it as a toast. The
 * parameterless and single-argument variants forward to handlingApiExceptions(showToast,
 * defaultMessage), which picks the text by exception type and then decides how to display it from
 * CommonConstants.DEBUG and showToast.
 */
package com.lib.network.unuse

import com.google.gson.JsonParseException
import com.lib.core.constants.CommonConstants
import com.lib.core.utils.ToastUtil

import http.HttpStatusException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * 常规接口错误提示，弹Toast提示
 * */
fun Exception.handExceptionsWithToast() {
    handlingApiExceptions(true, null)
}

/**
 * 常规接口错误提示，不弹Toast提示
 * */
fun Exception.handlingApiExceptions() {
    handlingApiExceptions(false, null)
}

/**
 * 常规接口错误提示，忽略Toast提示
 * */
fun Throwable.handlingExceptions() {

    when (this) {
        is CancellationException,
        is SocketTimeoutException,
        is JsonParseException -> {
        }

        else -> {
        }
    }
}

/**
 * 常规接口错误提示，弹Toast提示
 */
fun Exception.handExceptionsWithToast(defaultMessage: String?) {
    this.handlingApiExceptions(true, defaultMessage)
}

/**
 * 常规接口错误提示，按showToast决定是否弹Toast提示，调试模式下总是弹出长Toast
 */
fun Exception.handlingApiExceptions(showToast: Boolean, defaultMessage: String?) {
    var msg = defaultMessage ?: "网络异常"
    val showLogMessage = CommonConstants.DEBUG
    when (this) {
        is ApiException -> {
            // With DEBUG on, code and message are combined, so code 500 and message "err" give
            // "code:500,message:err"; with it off, the exception's message is used, or the
            // fallback if that is null.
            msg = if (showLogMessage) {
                "code:" + this.code + ",message:" + this.message
            } else {
                this.message ?: msg
            }
        }

        is TokenExpiredException ->{
            msg = this.message ?:"登陆状态异常，请重新登陆"
            if (showToast){
                ToastUtil.showToast(this.message )
            }
        }
        is HttpStatusException -> {

            msg = if (showLogMessage) {
                "code:${this.code},message:" + this.message
            } else {
                this.message ?: msg
            }
        }

        else -> {
            // For other exception types the fallback text is kept unless DEBUG is on and the
            // exception has a message.
            if (showLogMessage){
                msg = this.message ?: msg
            }
        }
    }
    if (showLogMessage) {
        ToastUtil.showLongToast(msg)
    } else if (showToast) {
        ToastUtil.showToast(msg)
    }
    return
}
