/*
 * Backs a popup that recommends either a home game or a mini game, chosen by type. Each getter
 * reads from recommendHomeVo when type is 1 and from recommendMiniGameVo otherwise, and returns an
 * empty string when any value on that path is null. showTag and getIntro check the same new-game
 * and day-rank flags, so an entry that shows a tag gets no intro text.
 */
package com.lib.model.game

data class PopGameBean constructor(
    var link: String? = null,
    var recommendHomeVo: GameBean? = null,
    var recommendMiniGameVo: SmallGameBean? = null,
    var type: Int = 0
) {
    /**
     *是否是cpl
     */
    fun wasCpl(): Boolean {
        return type == 1
    }

    /**
     * 获取图标
     */
    fun getHeadImage(): String {
        if (wasCpl()) {
            // Type 1 with a null recommendHomeVo or imgurl yields an empty string, so the caller
            // always gets a String.
            return recommendHomeVo?.imgurl ?: return ""
        } else {
            return recommendMiniGameVo?.icon ?: return ""
        }
    }

    /**
     * 获取介绍
     */
    fun getIntro(): String {
        if (wasCpl()) {
            //是否是新游
            if (recommendHomeVo?.newAd == true) {
                return ""
            }
            //今日上榜
            if (recommendHomeVo?.hasDayRank == true) {
                return ""
            }
            // Reached only when neither badge flag is true; for example, newAd false, hasDayRank
            // null and note "x" return "x".
            recommendHomeVo?.note?.let { return it } ?: return ""
        } else {
            recommendMiniGameVo?.subTitle?.let { return it } ?: return ""
        }
    }


    /**
     * 获取备注
     */
    fun getNote(): String {
        if (wasCpl()) {
            recommendHomeVo?.event?.let { return it } ?: return ""
        } else {
            recommendMiniGameVo?.note?.let { return it } ?: return ""
        }
    }

    /**
     * 获取标题
     */
    fun getTitle(): String {
        if (wasCpl()) {
            recommendHomeVo?.adname?.let { return it } ?: return ""
        } else {
            recommendMiniGameVo?.title?.let { return it } ?: return ""
        }
    }


    /**
     * 是否显示介绍
     */
    fun showIntro(): Boolean {
        if (type == 2) {
            return true
        }
        val showTag = showTag()
        return !showTag
    }

    /**
     * 是否显示标签
     */
    fun showTag(): Boolean {
        // Any type other than 1, including 2, never shows a tag.
        if (type == 1) {
            //是否是新游
            if (recommendHomeVo?.newAd == true) {
                return true
            }
            //今日上榜
            if (recommendHomeVo?.hasDayRank == true) {
                return true
            }
        }
        return false
    }
}
