/*
 * Pairs a current and a last UserRanking, both nullable, with a wasCurrent flag that defaults to
 * true.
 */
package com.lib.model.entity

import com.lib.model.game.UserRanking

data class UserRankingData(
    //是当前
    var wasCurrent: Boolean = true,
    //当前排名
    var curUserRanking: UserRanking? = null,
    //最近排名
    var lastUserRanking: UserRanking? = null
)
