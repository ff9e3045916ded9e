/*
 * Wraps MessageEncoderHandler in Netty's DatagramPacketEncoder, so an addressed MessageProtocol
 * envelope is encoded to bytes and sent as a DatagramPacket to the envelope's recipient; the
 * override only delegates to the parent.
 */
package com.module.base.netty.encoder

import com.module.base.netty.protocol.MessageProtocol

import io.netty.channel.AddressedEnvelope
import io.netty.channel.ChannelHandlerContext

import java.net.InetSocketAddress

import io.netty.handler.codec.DatagramPacketEncoder

class MessageToDatagramPacketEncoder(messageEncoderHandler: MessageEncoderHandler) : DatagramPacketEncoder<MessageProtocol>(messageEncoderHandler) {
    @Throws(Exception::class)
    override fun encode(ctx: ChannelHandlerContext?, msg: AddressedEnvelope<MessageProtocol, InetSocketAddress>?, out: MutableList<Any>?) {
        super.encode(ctx, msg, out)
    }
}
