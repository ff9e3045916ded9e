/*
 * Pairs an optional coin ranking list with one optional own-rank entry.
 */
package com.lib.model.game

data class ConchRanking(
    val rankList: List<CoinRank>? = null,
    val myRank: CoinRank? = null
)
