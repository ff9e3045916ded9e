/*
 * Groups string keys for app scenes; SOURCE retention keeps the annotation itself out of compiled
 * classes.
 */
package com.module.base.helper

@Retention(AnnotationRetention.SOURCE)
annotation class BallScene {
    companion object {
        const val MAIN_HOME = "appHome"
        const val MAIN_GAME = "appCpl"
        const val MAIN_OCEAN = "appOcean"
        const val MAIN_MINE = "appMine"
        const val MAIN_MINI = "appMiniGame"
        const val GAME_DETAIL = "appCplDetail"
    }
}
