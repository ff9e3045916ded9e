/*
 * Message frame: magic matches the payload's type constant, device fields, and the decoded
 * payload.
 */
package com.module.base.netty.protocol

data class MessageProtocol(
        var magic: Int = 0,
        var deviceLength: Long = 0,
        var device: String = "",
        var payload: Any? = null
)
