/*
 * Carries an access token together with its expiry and refresh-expiry times as strings.
 */
package com.lib.model.model

data class UserToken(
    val token: String? = null,
    val expiredTime: String? = null,
    val refreshExpiredTime: String? = null
)
