/*
 * Single-delivery LiveData of text messages; observe forwards each value to a MessageObserver,
 * dropping null and empty strings.
 */
package com.lib.core.livedata

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class MessageEvent : SingleLiveEvent<String>() {
    interface MessageObserver {
        fun onNewMessage(message: String)
    }

    fun observe(owner: LifecycleOwner?, observer: MessageObserver) {
        super.observe(owner!!, Observer<String?> {
            if (!TextUtils.isEmpty(it)) observer.onNewMessage(it!!)
        })
    }
}
