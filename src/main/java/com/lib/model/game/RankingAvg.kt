package com.lib.model.game

/**
 * 排行榜数据
 */
data class RankingAvg(
        val adid: Long,//广告Id
        val adname: String,//广告名称
        val gameIcon: String,//游戏图片地址
        val ranking: Long,//排名
        val money: Double,//提现金额
        val coin: Number,//金币数
        val unit: String,//单位
        val desc: String,//文案
        val tags: List<GameDetailTagConfig>? = null
)
