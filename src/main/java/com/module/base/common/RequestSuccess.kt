package com.module.base.common

import kotlinx.coroutines.CoroutineScope

/** Passes the result of request to the success callback. */
internal suspend fun <T> CoroutineScope.requestSuccess(value: T, success: (T) -> Unit) {
    // success is called exactly once, and this never suspends despite the suspend modifier.
    success.invoke(value)
}
