/*
 * Measures elapsed milliseconds per tag: start records the time, and stop logs the difference and
 * forgets the tag. A stop without a matching start does nothing.
 */
package com.lib.core.utils

import android.util.Log

object Timer {
    private val tagMap = HashMap<String, Long>()

    fun start(tag: String) {
        tagMap[tag] = System.currentTimeMillis()
    }

    fun stop(tag: String) {
        if (!tagMap.containsKey(tag)) return
        val cost = System.currentTimeMillis() - (tagMap[tag] ?: 0)
        tagMap.remove(tag)
        Log.e("timer", "$tag cost : $cost")
    }
}
