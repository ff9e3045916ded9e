/*
 * Request body that carries account, real name, ID number and code strings, all nullable.
 */
package com.lib.model.request

data class WithDrawCountRequest(
    val account: String?,
    val realName: String?,
    val idNumber:String?,
    val code: String?
)
