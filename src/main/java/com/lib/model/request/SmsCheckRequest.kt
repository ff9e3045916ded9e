/*
 * Request body for an SMS check that carries one nullable password string.
 */
package com.lib.model.request

data class SmsCheckRequest(
   val password:String?
)
