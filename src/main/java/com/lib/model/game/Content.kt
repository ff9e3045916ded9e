/*
 * Groups optional items, two ranking sets and averages; any may be null.
 */
package com.lib.model.game

data class Content(
    val items: List<GameItem>? = null,
    val conchRanking: ConchRanking? = null,
    val userRanking: UserRanking? = null,
    val avgRank: List<RankingAvg>? = null
)
