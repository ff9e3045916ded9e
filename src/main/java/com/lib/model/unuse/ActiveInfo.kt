/*
 * Two activity flags: the tips point is shown by default and the switch is off.
 */
package com.lib.model.unuse

data class ActiveInfo(
    val showTipsPoint: Boolean = true,
    val switchOpen: Boolean = false
)
