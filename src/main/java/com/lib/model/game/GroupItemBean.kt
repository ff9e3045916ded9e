/*
 * Holds adid, awardgroup, description and itype, each with a default value.
 */
package com.lib.model.game

data class GroupItemBean constructor(
    val adid: Int = 0,
    val awardgroup: Int = 0,
    val description: String? = null,
    val itype: Int = 0
)
