package com.module.base.common

import kotlinx.coroutines.CoroutineScope

/** Coroutine body of launchIO: runs the suspending block and returns its result. */
internal suspend fun <T> CoroutineScope.launchIoBlock(block: suspend () -> T): T {
    // This suspends only if block does; its exceptions are not caught here.
    return block.invoke()
}
