/*
 * Starts a handshake when the channel becomes active and answers an inbound handshake with a ping.
 * On activation it sends a MessageProtocol carrying MessageHandshake(45678) in an envelope
 * addressed to the channel's remote address. On read it unwraps an AddressedEnvelope and passes
 * payloads other than MessageHandshake to the next handler. It replies to a handshake with a
 * MessagePing.
 */
package com.module.base.netty.handler

import com.module.base.netty.protocol.MessageHandshake
import com.module.base.netty.protocol.MessagePing
import com.module.base.netty.protocol.MessageProtocol
import io.netty.channel.AddressedEnvelope
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.DefaultAddressedEnvelope

class PackageHandshakeHandler : ChannelInboundHandlerAdapter() {

    override fun channelActive(ctx: ChannelHandlerContext) {
        val remoteAddress = ctx.channel().remoteAddress()
        val msg = MessageProtocol()
        msg.device = "abcdefghijkl"
        msg.magic = MessageHandshake.MAGIC
        msg.payload = MessageHandshake(45678)

        ctx.writeAndFlush(DefaultAddressedEnvelope(msg, remoteAddress))
    }

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        if (msg is AddressedEnvelope<*, *>) {
            val content = msg.content()
            // Messages that are not an AddressedEnvelope, and content that is not a MessageProtocol,
            // are dropped here, not forwarded.
            if (content !is MessageProtocol) return
            val payload = content.payload
            if (payload !is MessageHandshake) {
                super.channelRead(ctx, msg)
                return
            }

            val protocol = MessageProtocol()
            protocol.device = "abcdefghijkl"
            protocol.magic = MessagePing.MAGIC

            // The ping code is the received status plus one: status 45678 gives code 45679, and
            // Int.MAX_VALUE wraps to Int.MIN_VALUE.
            val code = payload.status + 1

            protocol.payload = MessagePing(code)
            val remoteAddress = ctx.channel().remoteAddress()
            ctx.writeAndFlush(DefaultAddressedEnvelope(protocol, remoteAddress))
        }
    }

}
