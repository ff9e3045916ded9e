package com.module.base.common

import kotlinx.coroutines.CoroutineScope

/** Passes the result of request to the success callback. */
internal suspend fun <T> CoroutineScope.requestSuccess6(value: T, success: (T) -> Unit) {
    // success is called exactly once with value, and anything it throws reaches the caller.
    success.invoke(value)
}
