package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of request: ignores the exception. */
internal object RequestErrorIgnore5 : (AppException) -> Unit {
    /**
     * The exception is discarded, so failures stay silent unless another handler is given.
     */
    override fun invoke(ex: AppException) {}
}
