package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of requestBaseGlobal: ignores the exception. */
internal object RequestBaseGlobalErrorIgnore2 : (AppException) -> Unit {
    /**
     * The exception is discarded, so the failure leaves no trace from this handler.
     */
    override fun invoke(ex: AppException) {}
}
