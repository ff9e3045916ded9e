/*
 * Answers pings with pongs. An inbound envelope whose MessageProtocol payload is a MessagePing
 * gets a MessagePong reply that carries the same code. The reply is tagged with MessagePong.MAGIC.
 * Other payloads are passed to the next handler.
 */
package com.module.base.netty.handler

import com.module.base.netty.protocol.MessagePing
import com.module.base.netty.protocol.MessagePong
import com.module.base.netty.protocol.MessageProtocol
import io.netty.channel.AddressedEnvelope
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.DefaultAddressedEnvelope

class PackagePingHandler : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        if (msg is AddressedEnvelope<*, *>) {
            val content = msg.content()
            // Content that is not a MessageProtocol is dropped, and so is any message that is not
            // an AddressedEnvelope.
            if (content !is MessageProtocol) return
            val payload = content.payload
            if (payload !is MessagePing) {
                super.channelRead(ctx, msg)
                return
            }

            //响应
            val protocol = MessageProtocol()
            protocol.device = "afadsfaf"
            protocol.magic = MessagePong.MAGIC
            // The code is echoed unchanged, so ping code 45679 is answered with pong code 45679.
            val pong = MessagePong(payload.code)
            protocol.payload = pong

            // The reply is addressed to the channel's remote address, not to the envelope's
            // sender.
            val remoteAddress = ctx.channel().remoteAddress()
            ctx.writeAndFlush(DefaultAddressedEnvelope(protocol, remoteAddress))
        }
    }

}
