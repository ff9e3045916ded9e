/*
 * Lint-checked Int IDs for game and exam catalogue tabs. Positive IDs are game categories;
 * negative IDs are the newest, trying, scored, recent and followed tabs.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：用于所有游戏、考题目录类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(CatalogueType.TAB_PUZZLE,
        CatalogueType.TAB_MOBILE,
        CatalogueType.TAB_FISHING,
        CatalogueType.TAB_NO_DOWNLOAD,

        CatalogueType.TAB_NEWEST,
        CatalogueType.TAB_QUICK,
        CatalogueType.TAB_PLAY,
        CatalogueType.TAB_JHL,
        CatalogueType.TAB_FOLLOW)
/**
 * Values are sparse and mixed in sign (1, 3, 6, 7 and -2 to -6), so they can't serve as array or
 * pager indices without a mapping.
 */
annotation class CatalogueType {

        companion object {
                //游戏分类：平台自做小游戏
                const val TAB_PUZZLE: Int = 1

                //游戏分类：自营红包游戏
                const val TAB_MOBILE: Int = 3

                //游戏分类：钓鱼类
                const val TAB_FISHING: Int = 6

                //游戏分类：免下载游戏
                const val TAB_NO_DOWNLOAD: Int = 7

                //游戏分类：下载最新
                const val TAB_NEWEST: Int = -3

                //游戏分类：正在尝试
                const val TAB_QUICK: Int = -2

                //游戏分类：已上分
                const val TAB_PLAY: Int = -4

                //游戏分类：近日来
                const val TAB_JHL: Int = -5

                //关注的游戏
                const val TAB_FOLLOW: Int = -6
        }
}
