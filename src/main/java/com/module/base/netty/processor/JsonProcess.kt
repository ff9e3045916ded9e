/*
 * Decodes and encodes a JSON payload as UTF-8 text. Convert receives the length from its caller
 * and reads exactly that many bytes. Write emits a four-byte length prefix followed by the bytes.
 */
package com.module.base.netty.processor

import com.lib.core.utils.JSONUtils
import com.module.base.netty.protocol.MessagePayload
import io.netty.buffer.ByteBuf
import java.nio.charset.StandardCharsets

class JsonProcess : PayloadProcessor {

    override fun convert(length: Int, input: ByteBuf): Any? {
        // A negative length, or one beyond the readable bytes, throws before any input is
        // consumed. For example, length 10 with 4 readable bytes throws.
        if (length < 0 || length > input.readableBytes()) {
            throw IndexOutOfBoundsException("length: $length, readableBytes: ${input.readableBytes()}")
        }
        val bytes = ByteArray(length)
        input.readBytes(bytes)
        return JSONUtils.parseJson(String(bytes, StandardCharsets.UTF_8))
    }

    override fun write(msg: Any?, buf: ByteBuf) {
        if (msg !is MessagePayload) return
        val payload = msg.payload
        // A null payload is written as length 0 with no body.
        if (payload == null) {
            buf.writeInt(0)
            return
        }
        val json = JSONUtils.objToJson(payload)
        // Empty or null JSON output is also written as length 0 with no body.
        if (json.isNullOrEmpty()) {
            buf.writeInt(0)
            return
        }
        val bytes = json.toByteArray(StandardCharsets.UTF_8)
        buf.writeInt(bytes.size)
        buf.writeBytes(bytes)
    }

}
