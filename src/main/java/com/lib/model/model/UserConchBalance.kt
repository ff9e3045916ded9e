/*
 * Holds a user's shell balance with its conversion rate and unit, and derives two display strings
 * from those values.
 */
package com.lib.model.model

/**
 * 用户贝壳余额信息
 */
data class UserConchBalance(
    val userId: Long = 0L,         // 用户id
    val balance: Long = 0L,        // 余额
    val gameUsed: Double = 0.0,     // 游戏已用
    val unit: String? = null,       // 单位
    val rate: Double = 0.0,         // 汇率
    val formatMoney: String? = null,// 格式化后余额
    val tips: String? = null,      // 提示信息
    val formattedBalance: String? = null
){
    /**
     * Wraps formatMoney as an approximate yuan amount; a null formatMoney shows as "null" in the
     * text.
     */
    val moneyStr : String
        get() = "约${formatMoney}元"

    /**
     * Rates above 10000 are shown in ten-thousands and truncated, so rate 25000 gives "1元=2万" plus
     * unit; exactly 10000 takes the plain branch and gives "1元=10000" plus unit.
     */
    val rateMoney : String
        get() = if (rate > 10000) {
            "1元=${(rate/ 10000).toInt()}万${unit}"
        }else{
            "1元=${rate.toInt()}${unit}"
        }
}
