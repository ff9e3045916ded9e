/*
 * Adapts a PayloadProcessor to MessageProcessor. Decoding reads a four-byte length, records it,
 * and hands the remaining bytes to the delegate. Encoding passes the MessagePayload whole, so the
 * delegate writes the length prefix.
 */
package com.module.base.netty.processor

import com.module.base.netty.protocol.MessagePayload
import io.netty.buffer.ByteBuf

class MessagePayloadProcessor(private val payloadProcessor: PayloadProcessor) : MessageProcessor {

    override fun processor(payload: ByteBuf): Any {
        val messagePayload = MessagePayload()
        val length = payload.readInt()
        messagePayload.length = length
        messagePayload.payload = payloadProcessor.convert(length, payload)
        return messagePayload
    }

    override fun write(msg: Any?, buf: ByteBuf) {
        if (msg is MessagePayload) {
            payloadProcessor.write(msg, buf)
        }
    }

}
