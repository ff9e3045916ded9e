/*
 * Holds one user's row in a coin ranking, with rank, date and amounts as strings.
 */
package com.lib.model.game

data class CoinRank (
    val userid: Long,
    val nickName: String,
    val headImg: String,
    val type: String,
    val userData: String,
    val ranking: String,
    val date: String,
    val userDataFormat: String,
    val awardCoinFormat: String,
)
