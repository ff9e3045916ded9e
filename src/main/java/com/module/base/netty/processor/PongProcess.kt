/*
 * Decodes a pong body as one four-byte int code and writes it back. Write ignores messages that
 * are not MessagePong.
 */
package com.module.base.netty.processor

import com.module.base.netty.protocol.MessagePong
import io.netty.buffer.ByteBuf

class PongProcess : MessageProcessor {

    override fun processor(payload: ByteBuf): Any {
        return MessagePong(payload.readInt())
    }

    override fun write(msg: Any?, buf: ByteBuf) {
        if (msg is MessagePong) {
            buf.writeInt(msg.code)
        }
    }

}
