/*
 * One home list row whose view type comes from its code string, so a multi-type adapter can choose
 * a layout per row. Only the fields that match that type are expected to be set, and all of them
 * may be null.
 */
package com.lib.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lib.model.game.GameItem
import com.lib.model.game.RankingAvg

data class HomeDataEntity(
    val name: String? = null,
    val code: String? = null,
    val gameData: MutableList<GameItem>? = null,
    val conchRanking: ConchRankingData? = null,
    val userRanking: UserRankingData? = null,
    val avgRank: MutableList<RankingAvg>? = null
) : MultiItemEntity {
    override val itemType: Int
        get() {
            // Recomputed on every read. A null or unknown code falls to DATA_GAME; for example,
            // "rankingCPL" gives RANKING_DAILY, which is 2.
            return when (this.code) {
                "rankingConch" -> {
                    HomeDataEntityType.RANKING_CONCH
                }
                "rankingCPL" -> {
                    HomeDataEntityType.RANKING_DAILY
                }
                "rankingGame" -> {
                    HomeDataEntityType.RANKING_AVG
                }
                else -> {
                    HomeDataEntityType.DATA_GAME
                }
            }
        }

}
