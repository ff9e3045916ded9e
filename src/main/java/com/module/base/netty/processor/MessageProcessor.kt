package com.module.base.netty.processor

import h7.ByteBuf

/**
 * Reads one payload body from a buffer and writes it back out.
 */
interface MessageProcessor {

    fun processor(payload: ByteBuf): Any

    fun write(msg: Any?, buf: ByteBuf)

}
