/*
 * Profile of an invited user; inviteCode is its only mutable field.
 */
package com.lib.model.invite

data class Invitee(
    val userId: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val gender: String? = null,

    var inviteCode: String? = null,
)
