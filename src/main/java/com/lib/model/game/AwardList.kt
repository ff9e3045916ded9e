/*
 * Pairs two nullable AwardTask lists, award0 and award1, each defaulting to null.
 */
package com.lib.model.game

data class AwardList(
    val award0: List<AwardTask>? = null,//截至到目前打码达
    val award1: List<AwardTask>? = null//日周月
)
