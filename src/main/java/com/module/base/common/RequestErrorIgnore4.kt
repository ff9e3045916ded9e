package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of request: ignores the exception. */
internal object RequestErrorIgnore4 : (AppException) -> Unit {
    /**
     * The object holds no state, so one shared instance is safe as a default.
     */
    override fun invoke(ex: AppException) {}
}
