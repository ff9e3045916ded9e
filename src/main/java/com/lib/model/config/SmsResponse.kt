/*
 * Carries a single optional type string, which is null when it is absent.
 */
package com.lib.model.config

data class SmsResponse(
    val type: String? = null
)
