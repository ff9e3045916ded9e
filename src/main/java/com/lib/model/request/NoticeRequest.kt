/*
 * Request body with a single boolean flag, which is false unless set.
 */
package com.lib.model.request

data class NoticeRequest(
    val need: Boolean = false
)
