package com.lib.core.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts pending UI work (e.g. a snackbar on screen); the app is idle while the count is 0.
 */
object EspressoIdlingResource {

    private val counter = AtomicInteger(0)

    @JvmStatic
    fun increment() {
        counter.incrementAndGet()
    }

    /** Never goes below 0. */
    @JvmStatic
    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
