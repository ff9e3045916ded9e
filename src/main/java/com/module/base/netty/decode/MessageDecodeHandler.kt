/*
 * Parses a datagram's bytes into a MessageProtocol: a 4-byte magic, a 4-byte unsigned device-name
 * length, the UTF-8 device name, and then a payload. The payload is read by the processor that the
 * magic selects from a per-instance map.
 */
package com.module.base.netty.decode

import com.module.base.netty.processor.HandshakeProcessor
import com.module.base.netty.processor.JsonProcess
import com.module.base.netty.processor.MessagePayloadProcessor
import com.module.base.netty.processor.MessageProcessor
import com.module.base.netty.processor.PingProcess
import com.module.base.netty.processor.PongProcess
import com.module.base.netty.protocol.MessageProtocol

import io.netty.buffer.ByteBuf

import io.netty.channel.ChannelHandlerContext

import java.io.IOException
import java.nio.charset.StandardCharsets

import io.netty.handler.codec.MessageToMessageDecoder

class MessageDecodeHandler : MessageToMessageDecoder<ByteBuf>() {
    private companion object {
        private const val MAX_DATAGRAM_SIZE = 65535
    }

    /**
     * The encoder registers the same four keys; a magic present only there would encode, but fail
     * here with "unknown magic type".
     */
    private val processorMap: MutableMap<Int, MessageProcessor> = mutableMapOf()

    init {
        // magic number -> processor of the payload that follows
        processorMap[1060851295] = HandshakeProcessor()
        processorMap[1060851294] = MessagePayloadProcessor(JsonProcess())
        processorMap[1060851390] = PingProcess()
        processorMap[1060851376] = PongProcess()
    }

    @Throws(IOException::class)
    override fun decode(ctx: ChannelHandlerContext?, buf: ByteBuf?, out: MutableList<Any>?) {
        buf ?: return
        ctx ?: return
        MessageProtocol().apply {
            // Reads four big-endian bytes; a shorter buffer makes Netty throw before any check
            // runs.
            magic = buf.readInt()
            // The value comes back as a Long, so a large length such as 4000000000 stays positive
            // and is caught by the upper bound before any allocation.
            deviceLength = buf.readUnsignedInt()
            // a device name never exceeds the size of a single datagram
            if (deviceLength < 0 || deviceLength > MAX_DATAGRAM_SIZE) {
                throw IOException("invalid device length")
            }
            // For example, a length of 5 consumes the next five bytes as the name.
            val deviceBuf = ByteArray(deviceLength.toInt())
            buf.readBytes(deviceBuf)
            device = String(deviceBuf, StandardCharsets.UTF_8)
            // The lookup happens after the name has been consumed, so the processor starts reading
            // at the first payload byte.
            val processor = processorMap[magic] ?: throw IOException("unknown magic type")
            payload = processor.processor(buf)
            // Exactly one message is added per datagram, which HandSharkDatagramPacketDecoder
            // needs in order to attach the addresses.
            out?.add(this)
        }
    }
}
