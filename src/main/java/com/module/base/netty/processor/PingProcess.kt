/*
 * Decodes a ping body as one four-byte int code and writes it back. Write ignores messages that
 * are not MessagePing.
 */
package com.module.base.netty.processor

import com.module.base.netty.protocol.MessagePing
import io.netty.buffer.ByteBuf

class PingProcess : MessageProcessor {

    override fun processor(payload: ByteBuf): Any {
        return MessagePing(payload.readInt())
    }

    override fun write(msg: Any?, buf: ByteBuf) {
        if (msg is MessagePing) {
            buf.writeInt(msg.code)
        }
    }

}
