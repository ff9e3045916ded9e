/*
 * Wraps one optional GroupItemBean in a property named 0.
 */
package com.lib.model.game

data class GroupBean(
    val `0`: GroupItemBean? = null
)
