/*
 * Adds chainable suspend helpers to WaResponse that run a block only on success or only on
 * failure, each inside a coroutineScope.
 */
@file:JvmName("WaResponseKt")

package com.lib.network.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> WaResponse<out T>.doSuccess(successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null): WaResponse<out T> =
        coroutineScope {
            if (isSuccess) {
                successBlock?.invoke(this, data)
            }
            // Returning the same response lets doSuccess and doError be chained.
            this@doSuccess
        }

suspend fun <T> WaResponse<out T>.doError(errorBlock: (suspend CoroutineScope.(msg: String?) -> Unit)? = null): WaResponse<out T> =
        coroutineScope {
            if (isFailed()) {
                // The error block receives view, not message.
                errorBlock?.invoke(this, view)
            }
            this@doError
        }
