/*
 * Decodes a datagram in two steps: DatagramPacketDecoder hands the packet content to
 * MessageDecodeHandler, then the single decoded message is wrapped in an envelope with the
 * packet's recipient and sender, so later handlers can reply to the source.
 */
package com.module.base.netty.decode

import com.lib.core.logger.Logger

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.DefaultAddressedEnvelope

import io.netty.channel.socket.DatagramPacket

import io.netty.handler.codec.DatagramPacketDecoder

import java.net.InetSocketAddress

class HandSharkDatagramPacketDecoder(handler: MessageDecodeHandler) : DatagramPacketDecoder(handler) {

    @Throws(Exception::class)
    override fun decode(ctx: ChannelHandlerContext?, packet: DatagramPacket?, out: MutableList<Any>?) {
        // The wrapped handler runs first and places its results in out.
        super.decode(ctx, packet, out)
        packet ?: return
        out ?: return
        // If zero or several messages came out, they are passed on unwrapped and without
        // addresses.
        if (out.size != 1) {
            Logger.error("content not supports, more the one element")
            return
        }
        val oldContent = out[0]
        // keep the packet's addresses together with the decoded message
        out[0] = DefaultAddressedEnvelope<Any, InetSocketAddress>(oldContent, packet.recipient(), packet.sender())
    }
}
