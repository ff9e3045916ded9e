/*
 * Request body that carries the token to be refreshed, which may be null.
 */
package com.lib.model.request

data class ReFreshTokenRequest(
    val token: String?
)
