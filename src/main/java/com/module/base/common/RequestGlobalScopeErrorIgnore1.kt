package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of requestGlobalScope: ignores the exception. */
internal object RequestGlobalScopeErrorIgnore1 : (AppException) -> Unit {
    /**
     * The object holds no state, so one shared instance serves every call.
     */
    override fun invoke(ex: AppException) {}
}
