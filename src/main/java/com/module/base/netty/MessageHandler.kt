/*
 * Wraps two values as an Android Message and posts it to an optional Handler. It also exposes one
 * lazily created, shared APIClient.
 */
package com.module.base.netty

import android.os.Handler
import android.os.Message

import com.lib.network.request.APIClient

class MessageHandler {

    private var handler: Handler? = null

    object Holder {
        val INSTANCE = APIClient()
    }

    companion object {
        val instance: APIClient by lazy { Holder.INSTANCE }
    }
    
    
    fun sendMessage(what: Int, data: Any) {
        // With no handler set, the data is dropped rather than queued for later.
        handler?.let {
            val message = Message()
            message.what = what
            message.obj = data
            it.sendMessage(message)
        }
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }
}
