package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of requestWithoutCheck: ignores the exception. */
internal object RequestWithoutCheckErrorIgnore1 : (AppException) -> Unit {
    /**
     * The object holds no state, so one shared instance serves every call.
     */
    override fun invoke(ex: AppException) {}
}
