/*
 * Converts a body of known length to an object, and writes one back.
 */
package com.module.base.netty.processor

import io.netty.buffer.ByteBuf

/**
 * json  当前bytebuf会记录上一次capacity 和读取的游标 需注意处理
 */
interface PayloadProcessor {

    fun convert(length: Int, input: ByteBuf): Any?

    fun write(msg: Any?, buf: ByteBuf)

}
