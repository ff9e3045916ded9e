/*
 * Runs a block and turns any thrown Exception into null, logging it through Timber when enabled.
 */
package com.lib.core.utils

import timber.log.Timber

/// try/catch 统一包装
inline fun <T> tryOrNull(enableLog: Boolean = true, body: () -> T?): T? {
    return try {
        body()
    } catch (e: Exception) {
        if (enableLog) {
            Timber.w(e)
        }
        null
    }
}
