/*
 * Declares a callback that receives one value of type T, which may be null.
 */
package com.lib.core.binding.command

interface BindingConsumer<T> {
    fun call(result: T?)
}
