/*
 * An IOException holding the code and message of a NetError.
 */
package com.lib.network.exception

import java.io.IOException

/**
 * 网络异常
 *
 */
class NoNetWorkException(error: NetError, e: Throwable? = null): IOException(e) {
    var errCode = error.code
    var errMsg = error.errMsg
}
