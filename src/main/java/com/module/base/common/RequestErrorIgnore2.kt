package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of request: ignores the exception. */
internal object RequestErrorIgnore2 : (AppException) -> Unit {
    /**
     * The exception is discarded, so the failure leaves no trace from this handler.
     */
    override fun invoke(ex: AppException) {}
}
