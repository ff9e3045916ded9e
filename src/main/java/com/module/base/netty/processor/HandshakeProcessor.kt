/*
 * Decodes a handshake body as one four-byte int status and writes it back. Write ignores messages
 * that are not MessageHandshake.
 */
package com.module.base.netty.processor

import com.module.base.netty.protocol.MessageHandshake
import io.netty.buffer.ByteBuf

class HandshakeProcessor : MessageProcessor {

    override fun processor(payload: ByteBuf): Any {
        return MessageHandshake(payload.readInt())
    }

    override fun write(msg: Any?, buf: ByteBuf) {
        if (msg is MessageHandshake) {
            buf.writeInt(msg.status)
        }
    }

}
