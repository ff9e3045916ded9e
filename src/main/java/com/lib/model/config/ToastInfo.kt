/*
 * Plain class, not a data class, holding an optional icon string and message.
 */
package com.lib.model.config

class ToastInfo(
    val icon: String? = null,
    val message: String? = null
)
