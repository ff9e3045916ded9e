/*
 * Request body for an SMS request that carries a single nullable phone number.
 */
package com.lib.model.request

data class SmsRequest(
    val phoneNumber: String?
)
