/*
 * Holds one activity's ranking data as nullable strings, plus a mutable list of award records for
 * display; showRank decides whether the user's rank appears.
 */
package com.lib.model.game

import com.lib.core.utils.StringUtils

/**
 * 活动列表
 */
data class ActivityList(val adid: String? = null,
                        val actid: String? = null,
                        val etime: String? = null,         // 截至时间
                        val aname: String? = null,         // 活动名称
                        val pcount: String? = null,        // 上榜人数
                        val orderindex: String? = null,    // 排行榜顺序
                        val dlevel: String? = null,        // 排名显示层级
                        val intro: String? = null,         // 活动介绍
                        val status: String? = null,        // 活动状态
                        var userrank: String? = null,       // 用户排名
                        val awardrecord: List<Awardrecord>? = null,
                        var showMore: Boolean = true,
                        var showrecord: MutableList<Awardrecord> = arrayListOf(),
) {
    // 用户排名在 1..上榜人数 之间时显示
    fun showRank(): Boolean {
        // Both counts arrive as strings and are parsed with 0 as the fallback argument; e.g.
        // pcount "50" and userrank "12" give true, while a rank of 0 or above 50 gives false.
        val prank: Int = StringUtils.getInteger(this.pcount, 0)
        val rank: Int = StringUtils.getInteger(this.userrank, 0)
        return rank in 1..prank
    }
}
