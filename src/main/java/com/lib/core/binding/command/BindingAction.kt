/*
 * Declares a callback with no arguments whose call returns nothing.
 */
package com.lib.core.binding.command

interface BindingAction {
    fun call()
}
