/*
 * Holds nullable daily and weekly user ranking lists and a mutable wasDaily flag that defaults to
 * true.
 */
package com.lib.model.game

/**
 * @description 个人排行榜
 */
data class UserRanking(
        val dayRank: List<UserRankingItem>? = null,//日榜
        val weeklyRank: List<UserRankingItem>? = null,//周榜
        var wasDaily: Boolean = true
) {
    /**
     * 当前排行榜是否有数据（日榜和周榜都不为空）
     */
    fun haveData(): Boolean {
        // Returns false if either list is null or empty; for example, five daily items with an
        // empty weekly list give false.
        return !dayRank.isNullOrEmpty() && !weeklyRank.isNullOrEmpty()
    }
}
