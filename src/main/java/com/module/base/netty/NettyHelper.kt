/*
 * Starts a Netty UDP client on a fresh NIO event loop group and blocks the calling thread until
 * the channel closes. ChannelInitialHandler sets up the channel pipeline and also receives the
 * group.
 */
package com.module.base.netty

import com.module.base.netty.channel.ChannelInitialHandler

import io.netty.bootstrap.Bootstrap

import io.netty.channel.nio.NioEventLoopGroup

import io.netty.channel.socket.nio.NioDatagramChannel

object NettyHelper {
    private const val HOST_UDP = "127.0.0.1"
    private const val PORT_UDP = 9727

    fun start() {
        //服务类
        val bootstrap = Bootstrap()
        val group = NioEventLoopGroup()
        bootstrap.group(group)
        bootstrap.channel(NioDatagramChannel::class.java)
        bootstrap.handler(ChannelInitialHandler(group))
        // The first sync waits for the connect, which for a datagram channel only fixes the remote
        // address. The second sync blocks until the channel closes.
        try {
            // connect and block until the channel is closed
            bootstrap.connect(HOST_UDP, PORT_UDP)
                .sync().channel()
                .closeFuture().sync()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            // This runs after a normal close or an interrupt, so the event loop threads are
            // released either way.
            group.shutdownGracefully()
        }
    }
}
