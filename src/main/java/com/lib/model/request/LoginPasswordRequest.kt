/*
 * Request body for logging in with an account and a password, both nullable.
 */
package com.lib.model.request

data class LoginPasswordRequest(
    val account: String?,
    val password: String?
)
