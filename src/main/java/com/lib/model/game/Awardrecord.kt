package com.lib.model.game

/**
 * 中奖单据
 */
data class Awardrecord(
    val actid: String? = null,//活动id
    val arank: String? = null,//任务id
    val money: String? = null,//任务奖金
    val merid: String? = null,//单据号
    val awardMoeny: String? = null,//实体奖金金额
    val itime: String? = null,//中奖时间
    val unit: String? = null//单位
)
