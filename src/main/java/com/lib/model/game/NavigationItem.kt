/*
 * Holds one navigation entry's images, link, tips and reward amount, with helpers that join the
 * amount to its unit and test whether the code names the daily task plugin.
 */
package com.lib.model.game

data class NavigationItem constructor(
    val navigationImage: String? = null,
    val navigationGif: String? = null,
    val navigationLink: String? = null,
    val tips: String? = null,
    val money: Double = 0.0,
    val showMoeny: String? = null,
    val unit: String? = null,
    val popUrl: String? = null,
    val code: String? = null,
    val bannerTitle: String? = null,
) {

    /**
     * 金额加单位
     */
    fun getMoneyUnit(): String {
        // For money 1.5 and unit "coins" this returns "1.5coins".
        return "$money$unit"
    }

    /**
     * 是否为每日任务插件
     */
    fun showMoneyDes(): Boolean {
        return AD_DAILY_TASK_PLUGIN == code
    }

    companion object {
        const val AD_DAILY_TASK_PLUGIN = "adDailyTaskPlugin"

        const val AD_DAILY_TASK_PLUGIN2 = "adDailyTaskPlugin"
    }
}
