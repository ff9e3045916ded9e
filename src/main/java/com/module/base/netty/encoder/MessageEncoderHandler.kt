/*
 * Serializes a MessageProtocol into a ByteBuf using the layout the decoder reads: magic,
 * device-name byte length, UTF-8 name, then the payload written by the processor registered for
 * the magic. The two private helpers carry the length through a little-endian byte array before it
 * is written as an Int.
 */
package com.module.base.netty.encoder

import com.module.base.netty.processor.HandshakeProcessor
import com.module.base.netty.processor.JsonProcess
import com.module.base.netty.processor.MessagePayloadProcessor
import com.module.base.netty.processor.MessageProcessor
import com.module.base.netty.processor.PingProcess
import com.module.base.netty.processor.PongProcess
import com.module.base.netty.protocol.MessageProtocol

import com.lib.core.logger.Logger

import io.netty.buffer.ByteBuf

import io.netty.channel.ChannelHandlerContext

import java.nio.charset.StandardCharsets

import io.netty.handler.codec.MessageToMessageEncoder

class MessageEncoderHandler : MessageToMessageEncoder<MessageProtocol>() {
    private val processorMap: MutableMap<Int, MessageProcessor> = mutableMapOf()

    init {
        // magic number -> processor of the payload that follows
        processorMap[1060851295] = HandshakeProcessor()
        processorMap[1060851294] = MessagePayloadProcessor(JsonProcess())
        processorMap[1060851390] = PingProcess()
        processorMap[1060851376] = PongProcess()
    }

    /**
     * Copies nBytes bytes starting at bs[srcPos] into value, least significant first. Byte i lands
     * at bit i*8+dstPos after those eight bits are cleared, and all other bits of value are kept.
     */
    private fun byteArrayToInt(bs: ByteArray, srcPos: Int, value: Int, dstPos: Int, nBytes: Int): Int {
        if ((bs.isEmpty() && srcPos == 0) || nBytes == 0) {
            return value
        }
        // Keeps the top shift inside an Int; for example, nBytes 4 with dstPos 0 gives a highest
        // shift of 24.
        require((nBytes - 1) * 8 + dstPos < 32) { "(nBytes-1)*8+dstPos is greater or equal to than 32" }
        var ret = value
        for (i in 0 until nBytes) {
            val shift = i * 8 + dstPos
            ret = (ret and (0xff shl shift).inv()) or ((bs[i + srcPos].toInt() and 0xff) shl shift)
        }
        return ret
    }

    /**
     * Writes nBytes bytes of l, starting at bit srcPos, into bs from index dstPos, least
     * significant byte first, and returns the same array.
     */
    private fun longToByteArray(l: Long, srcPos: Int, bs: ByteArray, dstPos: Int, nBytes: Int): ByteArray {
        if (nBytes == 0) {
            return bs
        }
        require((nBytes - 1) * 8 + srcPos < 64) { "(nBytes-1)*8+srcPos is greater or equal to than 64" }
        for (i in 0 until nBytes) {
            bs[i + dstPos] = (l shr (i * 8 + srcPos) and 0xFFL).toByte()
        }
        return bs
    }

    override fun encode(ctx: ChannelHandlerContext?, protocol: MessageProtocol?, out: MutableList<Any>?) {
        protocol ?: return
        ctx ?: return
        Logger.debug("send encoder $protocol")
        val buf = ctx.alloc().buffer(10)
        buf.writeInt(protocol.magic)
        val bsLongToInt = ByteArray(4)
        val deviceByteArray = protocol.device.toByteArray(StandardCharsets.UTF_8)
        // Worked example: the name "abc" has 3 bytes, so the array becomes [3,0,0,0]; the next
        // line rebuilds the Int 3, and writeInt emits 00 00 00 03.
        longToByteArray(deviceByteArray.size.toLong(), 0, bsLongToInt, 0, 4)
        buf.writeInt(byteArrayToInt(bsLongToInt, 0, 0, 0, 4))
        buf.writeBytes(deviceByteArray)
        (processorMap as Map<Int, MessageProcessor?>).getOrDefault(protocol.magic, null)?.write(protocol.payload, buf)
        // Adding the buffer to out hands it on to DatagramPacketEncoder, which wraps it in a
        // packet.
        out?.add(buf)
    }

}
