/*
 * Supplies the bytes of a heartbeat packet when asked. An implementation may return null.
 */
package com.module.base.netty

interface HeartBeatListener {
    fun getHeartBeat(): ByteArray?
}
