/*
 * Subtype of ApiException whose code defaults to zero when omitted.
 */
package com.lib.network.unuse

class TokenExpiredException(code: Int = 0, message: String) : ApiException(code, message)
