/*
 * Lint-checked String keys for the main navigation tabs: home, ocean, game, mini and mine.
 */
package com.lib.model.enums

import androidx.annotation.StringDef

/*
 * 描述：主导航类型
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(MainTabType.MAIN_HOME,
        MainTabType.MAIN_OCEAN,
        MainTabType.MAIN_GAME,
        MainTabType.MAIN_MINI,
        MainTabType.MAIN_MINE)
/**
 * Retention is SOURCE, so the annotation is gone from compiled classes and the keys travel as
 * plain Strings at runtime.
 */
annotation class MainTabType {
        companion object {
                //首页
                const val MAIN_HOME: String = "home"

                //海洋
                const val MAIN_OCEAN: String = "ocean"

                //游戏
                const val MAIN_GAME: String = "game"

                //迷你
                const val MAIN_MINI: String = "mini"

                //我的
                const val MAIN_MINE: String = "mine"
        }
}
