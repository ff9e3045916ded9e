/*
 * Wraps an optional mutable map of string tracking parameters.
 */
package com.module.base.third.baichuan

data class TrackParams (
    var trackParams:MutableMap<String, String>? = null
)
