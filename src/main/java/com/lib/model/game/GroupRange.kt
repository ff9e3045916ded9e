/*
 * Pairs two optional GroupBean values, award0 and award1, both null by default.
 */
package com.lib.model.game

data class GroupRange(
    val award0: GroupBean? = null,
    val award1: GroupBean? = null
)
