/*
 * Observes LiveData under this owner's lifecycle and passes only non-null values to a plain
 * lambda.
 */
package com.lib.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, Observer<T> { value ->
        // 忽略 null 值
        value?.let {
            observer(it)
        }
    })
}
