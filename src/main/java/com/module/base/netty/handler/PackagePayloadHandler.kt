/*
 * Consumes inbound envelopes whose MessageProtocol payload is a MessagePayload, without replying.
 * Other payload types go to the next handler. Non-MessageProtocol content and non-envelope
 * messages are dropped.
 */
package com.module.base.netty.handler

import com.module.base.netty.protocol.MessagePayload
import com.module.base.netty.protocol.MessageProtocol
import io.netty.channel.AddressedEnvelope
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

class PackagePayloadHandler : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        if (msg is AddressedEnvelope<*, *>) {
            val content = msg.content()
            if (content !is MessageProtocol) return
            val payload = content.payload
            if (payload !is MessagePayload) {
                super.channelRead(ctx, msg)
                return
            }
        }
    }

}
