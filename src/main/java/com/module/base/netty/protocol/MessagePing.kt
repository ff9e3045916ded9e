/*
 * Ping body holding one int code; MAGIC tags it in MessageProtocol.
 */
package com.module.base.netty.protocol

data class MessagePing(
        var code: Int = 0
) {

    companion object {
        const val MAGIC = 1060851390
    }

}
