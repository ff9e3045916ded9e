/*
 * Handshake body holding one int status; MAGIC tags it in MessageProtocol.
 */
package com.module.base.netty.protocol

data class MessageHandshake(
        var status: Int = 0
) {

    companion object {
        const val MAGIC = 1060851295
    }

}
