/*
 * Declares a callback with no arguments that produces a value of type T or null.
 */
package com.lib.core.binding.command

interface BindingFunction<T> {
    fun call(): T?
}
