/*
 * Holds one app or game entry, with every field defaulted so a partly filled record can still be
 * built. The two computed properties derive a display amount and its remaining text from appAMoney
 * via StringUtils.getNumberByStr.
 */
package com.lib.model.game

import com.lib.core.utils.StringUtils

data class BaseInfo(
        val limit: Int = 0,
        val appIntro: String? = null,
        val adid: Long = 0,
        val appSize: String? = null,
        val appDescription: String? = null,
        val unit: String? = null,
        val appAMoney: String? = null,
        val appShowMsg: String? = null,
        val appBind: Boolean = false,
        val appReg: Boolean = false,
        val adName: String? = null,
        val gameInfo: Any? = null, //嵌套游戏信息
        val nowDate: String? = null, //当前时间
        val stopTime: String? = null, //截止时间
        val imgUrl: String? = null, //游戏图标
        val pageName: String? = null, //包名
        val adtype: Int = 0, //游戏类型
        val needActvivate: Boolean = false, //是否需要激活
        val h5ActivateUrl: String? = null, //h5激活链接
        val h5ActivateMethod: String? = null, //h5激活方式
        val tipsNote: String? = null, //任务提示
        val avgMoney: String? = null,
        val magnitude: String? = null,
        val hiddenAward: Boolean = false,
        val hasAward: Boolean = false,
        val personalNewer: Boolean = false,
        val adAppSign: Int = 0,
        val adAppVersion: String? = null,
        val adStatus: Int = 0,
        val likeStatus: Int = 0,
        val AMoney: Double = 0.0
) {
    /**
     * Returns an empty string when appAMoney is null or empty, and otherwise returns whatever
     * getNumberByStr extracts from it.
     */
    val allMoney: String
        get() = if (appAMoney.isNullOrEmpty()) "" else StringUtils.getNumberByStr(appAMoney)

    val allMoneyUnit: String
        get() = if (appAMoney.isNullOrEmpty()) "" else StringUtils.getNumberByStr(appAMoney).let {
            // Every occurrence of the extracted text is removed. For example, if the extraction
            // gave "12" from "12元", the result would be "元".
            if (it.isNullOrEmpty()) "" else appAMoney.replace(it, "")
        }

    /**
     * Any likeStatus other than -1 or 1, including the default 0, makes both this method and
     * wasFollow false.
     */
    fun wasBlack() = likeStatus == -1

    fun wasFollow() = likeStatus == 1
}
