/*
 * Builds the pipeline of each UDP channel, registering every handler on the supplied event loop
 * group instead of the channel's own loop. An inbound datagram first passes through the decoder,
 * which turns it into a MessageProtocol inside an envelope that carries its addresses. It then
 * reaches the handshake, ping and payload handlers, in the order they are added here. Outbound
 * messages pass back through the encoder.
 */
package com.module.base.netty.channel

import com.module.base.netty.decode.HandSharkDatagramPacketDecoder
import com.module.base.netty.decode.MessageDecodeHandler
import com.module.base.netty.encoder.MessageEncoderHandler
import com.module.base.netty.encoder.MessageToDatagramPacketEncoder
import com.module.base.netty.handler.PackageHandshakeHandler
import com.module.base.netty.handler.PackagePayloadHandler
import com.module.base.netty.handler.PackagePingHandler

import io.netty.channel.ChannelInitializer
import io.netty.channel.EventLoopGroup

import io.netty.channel.socket.DatagramChannel

class ChannelInitialHandler(private val eventLoopGroup: EventLoopGroup) : ChannelInitializer<DatagramChannel>() {
    override fun initChannel(ch: DatagramChannel?) {
        ch ?: return
        // Nothing is registered when the channel or its pipeline is null.
        val pipeline = ch.pipeline() ?: return
        // Netty passes inbound events from head to tail, so the decoder must come first for the
        // business handlers to receive decoded messages.
        pipeline.addLast(
            eventLoopGroup, "decoder",
            HandSharkDatagramPacketDecoder(MessageDecodeHandler())
        )
        pipeline.addLast(
            eventLoopGroup, "encoder",
            MessageToDatagramPacketEncoder(MessageEncoderHandler())
        )
        // The business handlers sit after both codecs, so a write made through their context
        // travels back toward the head through the encoder.
        pipeline.addLast(eventLoopGroup, "business-handshake", PackageHandshakeHandler())
        pipeline.addLast(eventLoopGroup, "business-ping", PackagePingHandler())
        pipeline.addLast(eventLoopGroup, "business-payload", PackagePayloadHandler())
    }
}
