package com.module.base.netty.channel

import com.module.base.netty.decode.HandSharkDatagramPacketDecoder
import com.module.base.netty.decode.MessageDecodeHandler
import com.module.base.netty.encoder.MessageEncoderHandler
import com.module.base.netty.encoder.MessageToDatagramPacketEncoder
import com.module.base.netty.handler.PackageHandshakeHandler
import com.module.base.netty.handler.PackagePayloadHandler
import com.module.base.netty.handler.PackagePingHandler

import io.netty.channel.ChannelInitializer
import io.netty.channel.DefaultChannelPipeline
import io.netty.channel.EventLoopGroup

import io.netty.channel.socket.DatagramChannel

/**
 * Configures each new datagram channel; the same event loop group is passed along with every
 * handler registration.
 */
class ChannelInitialHandler(private val eventLoopGroup: EventLoopGroup) : ChannelInitializer<DatagramChannel>() {
    override fun initChannel(ch: DatagramChannel?) {
        ch ?: return
        // Nothing is registered when the channel or its pipeline is null; the cast throws if the
        // pipeline is not a DefaultChannelPipeline.
        val pipeline = (ch.pipeline() ?: return) as DefaultChannelPipeline
        pipeline.q(
            eventLoopGroup, "decoder",
            HandSharkDatagramPacketDecoder(MessageDecodeHandler())
        )
        pipeline.q(
            eventLoopGroup, "encoder",
            MessageToDatagramPacketEncoder(MessageEncoderHandler())
        )
        pipeline.q(eventLoopGroup, "business-handshake", PackageHandshakeHandler())
        pipeline.q(eventLoopGroup, "business-ping", PackagePingHandler())
        pipeline.q(eventLoopGroup, "business-payload", PackagePayloadHandler())
    }
}
