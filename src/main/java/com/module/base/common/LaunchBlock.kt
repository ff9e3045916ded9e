package com.module.base.common

import kotlinx.coroutines.CoroutineScope

/** Coroutine body of launch: runs the block and returns its result. */
internal suspend fun <T> CoroutineScope.launchBlock(block: () -> T): T {
    // block is not suspending, and anything it throws propagates uncaught from here.
    return block.invoke()
}
