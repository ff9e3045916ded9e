/*
 * Request body for WeChat login that carries only the authorization code.
 */
package com.lib.model.request

data class LoginWechatRequest(
    val code: String?
)
