package com.lib.model.game

/**
 * 个人排行榜 -- item
 */
data class UserRankingItem(
        val userId: Long,
        val avatar: String,//头像
        val nickname: String,//用户名
        val ranking: Long,//排名
        val earnMoney: Double,//赚钱数
        val coin: Double,
        val unit: String,//单位
        val desc: String//描述
)
