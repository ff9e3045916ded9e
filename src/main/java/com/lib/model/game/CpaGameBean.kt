/*
 * Mutable data holder for one game ad offer, where every field has a default, plus display
 * helpers. The remaining-count helper caps large counts into tiered text. The unit helper joins
 * magnitude and unit, reading null as empty. The tag helper picks the first tag.
 */
package com.lib.model.game

/**
 * 游戏广告
 */

data class CpaGameBean(
    var adid: Long = 0,
    var type: Int = 0,
    var adname: String? = null,
    var intro: String? = null,
    var imgurl: String? = null,
    var pagename: String? = null,  // 包名
    var showmoney: String? = null,
    var starttime: String? = null,
    var stoptime: String? = null,
    var ustatus: Int = 0,
    var adlink: String? = null,
    var gameTag: List<String>? = null,
    var tag: String? = null,
    var dayCount: Int =0,
    var totalCount: Int = 0,
    var money: String? = null,
    var unit: String? = null,
    var auditStatus:Int =0,
    var rejectCause:String?=null,
    var magnitude: String? = null, // "单位"
    var cmoeny: String? = null,
    var cstatus: String? = null,
    var cunit: String? = null,
    var tabType: Int=0
) {
    /**
     * 剩余份数描述
     */
    fun dayCountDes(): String {
        // Thresholds are checked largest first, so 1500 gives 剩余999+份 and 50 gives 剩余50份, while
        // exactly 100 stays exact.
        val dayCountText = when {
            dayCount > 10000 -> {
                "剩余" + "9999+份"
            }
            dayCount > 1000 -> {
                "剩余" + "999+份"
            }
            dayCount > 100 -> {
                "剩余" + "99+份"
            }
            else -> {
                "剩余$dayCount" + "份"
            }
        }

        return dayCountText
    }


    /**
     * 获取奖励的单位
     */
    fun getAllUnit(): String = (magnitude ?: "") + (unit ?: "")

    /**
     * Returns the first tag, or null when the list is null or empty.
     */
    fun getFirstTag(): String? {
        if (gameTag != null && (gameTag?.size ?: 0) > 0) {
            return gameTag!![0]
        }
        return null
    }
}
