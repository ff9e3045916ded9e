package com.module.base.common

import com.lib.network.exception.AppException

/** Default error handler of launchIO: ignores the exception. */
internal object LaunchIoErrorIgnore : (AppException) -> Unit {
    /**
     * The empty body swallows the exception, so callers get no error signal.
     */
    override fun invoke(ex: AppException) {}
}
