/*
 * Carries an error code, message and log text, taken from a NetError or given directly, plus the
 * cause.
 */
package com.lib.network.exception

/**
 * 异常
 *
 */
class AppException : Exception {
    var errCode: Int
    var errorMsg: String
    var errorLog: String? = null
    var throwable: Throwable? = null

    constructor(error: NetError, e: Throwable? = null) : super(e) {
        errCode = error.code
        errorMsg = error.errMsg
        errorLog = e?.message
        throwable = e
    }

    constructor(errCode: Int, error: String?, errorLog: String? = "", e: Throwable? = null) : super(e) {
        // A null error gets the fixed fallback text, and a null errorLog then copies errorMsg.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg
        throwable = e
    }
}
