/*
 * Defines a source-only StringDef listing six tab code strings; annotating a String with it lets
 * lint flag values outside the list, while at runtime the strings are compared directly, as
 * HomeTabModel does.
 */
package com.lib.model.game

import androidx.annotation.StringDef

/**
 * SOURCE retention drops the annotation after compilation, so it adds nothing at runtime.
 */
@Retention(value = AnnotationRetention.SOURCE)
@StringDef(
    value = [
        HomeTabCodeType.GAME_RECOMMEND,
        HomeTabCodeType.GAME_COLORFUL_SHELL,
        HomeTabCodeType.GAME_RECENTLY,
        HomeTabCodeType.RANKING_GAME,
        HomeTabCodeType.RANKING_CONCH,
        HomeTabCodeType.RANKING_CPL
    ]
)
annotation class HomeTabCodeType {
    companion object {

        /**
         * 游戏推荐
         */
        const val GAME_RECOMMEND = "tabMinixConfigRead"

        const val GAME_COLORFUL_SHELL = "tabConfigRead"

        /**
         * 玩过的
         */
        const val GAME_RECENTLY = "tabDirectRead"

        /**
         * 游戏排行
         */
        const val RANKING_GAME = "rankingGame"

        /**
         * 海螺排行
         */
        const val RANKING_CONCH = "rankingConch"

        /**
         * I币排行
         */
        const val RANKING_CPL = "rankingCPL"
    }
}
