/*
 * Decodes one message body from a ByteBuf and encodes one back.
 */
package com.module.base.netty.processor

import io.netty.buffer.ByteBuf

interface MessageProcessor {

    fun processor(payload: ByteBuf): Any

    fun write(msg: Any?, buf: ByteBuf)

}
