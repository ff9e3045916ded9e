/*
 * Pairs a current and a last ConchRanking, both nullable, with a wasCurrent flag that defaults to
 * true.
 */
package com.lib.model.entity

import com.lib.model.game.ConchRanking

data class ConchRankingData(
    //是当前
    var wasCurrent: Boolean = true,
    //当前排名
    var curConchRanking: ConchRanking? = null,
    //最近排名
    var lastConchRanking: ConchRanking? = null
)
