/*
 * Runs try, catch and finally blocks inside a new coroutineScope, giving each a CoroutineScope
 * receiver, and returns once that scope's children complete.
 */
package com.lib.core.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend inline fun tryCatch(
    crossinline tryBlock: suspend CoroutineScope.() -> Unit,
    crossinline catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    crossinline finallyBlock: suspend CoroutineScope.() -> Unit,
) = coroutineScope {
    try {
        tryBlock()
    } catch (e: Throwable) {
        catchBlock(e)
    } finally {
        finallyBlock()
    }
}
