/*
 * Holds button display flags and an optional button label.
 */
package com.lib.model.game

data class ButInfo(val isLocalAPP :Int = 0, val showBut :Int = 0, val butName : String? = null)
