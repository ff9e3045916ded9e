/*
 * Holds a body's declared byte length and its decoded object, with a MAGIC constant.
 */
package com.module.base.netty.protocol

data class MessagePayload(
        var length: Int = 0,
        var payload: Any? = null
) {

    companion object {
        const val MAGIC = 1060851294
    }

}
