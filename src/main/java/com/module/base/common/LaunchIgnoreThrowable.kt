package com.module.base.common

/** Default error handler of launch: ignores the throwable. */
internal object LaunchIgnoreThrowable : (Throwable) -> Unit {
    /**
     * Every throwable passed in is dropped here, with nothing logged or rethrown.
     */
    override fun invoke(ex: Throwable) {}
}
