/*
 * Login payload whose code and clipboard are nullable but have no defaults.
 */
package com.lib.model.unuse

data class LoginRequest(
    var code: String?,
    var clipboard: String?
)
