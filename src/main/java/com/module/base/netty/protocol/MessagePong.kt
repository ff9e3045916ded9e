/*
 * Pong body holding one int code; MAGIC tags it in MessageProtocol.
 */
package com.module.base.netty.protocol

data class MessagePong(
        var code: Int = 0
) {

    companion object {
        const val MAGIC = 1060851376
    }

}
