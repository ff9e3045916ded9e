package com.module.base.netty

import com.module.base.netty.channel.ChannelInitialHandler

import g7.d_2

import i7.y_2

import j7.e_2

import l7.b_2

object NettyHelper {
    /**
     * Loopback address, so only a peer on this device is reached.
     */
    private const val HOST_UDP = "127.0.0.1"
    private const val PORT_UDP = 9727

    /**
     * Runs on the calling thread and returns only after the blocking chain ends. Only
     * InterruptedException is caught; other exceptions propagate after the finally block runs.
     */
    fun start() {
        //服务类
        val bootstrap = d_2()
        val group = e_2()
        if (bootstrap.a != null) {
            throw IllegalStateException("group set already")
        }
        bootstrap.a = group
        val channelFactory = y_2(b_2::class.java)
        if (bootstrap.b != null) {
            throw IllegalStateException("channelFactory set already")
        }
        bootstrap.b = channelFactory
        bootstrap.f = ChannelInitialHandler(group)
        try {
            // connect and block until the channel is closed
            bootstrap.d(HOST_UDP, PORT_UDP)
                .q().b()
                .N().q()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            group.a0()
        }
    }
}
