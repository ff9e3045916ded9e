/*
 * Supplies the main screen's tab configuration, either as a built-in default of five tabs or as a
 * persisted configuration cached in memory. getMainTabs reads the SPUtils store named TAB_MAIN
 * lazily on first access. saveMainTabs replaces the cache and the stored copy together, so later
 * reads skip storage.
 */
package com.module.base.helper

import com.lib.core.utils.SPUtils
import com.lib.model.config.MainTabBean
import com.lib.model.config.MainTabResponse
import com.module.base.R

object MainTabHelper {
    const val SP_MAIN_TAB = "sp_main_tab"
    const val TAB_MAIN = "tab_main_config"

    @JvmStatic
    var mainTabResponse: MainTabResponse? = null

    @JvmStatic
    fun getDefaultTabConfig(): MainTabResponse {
        val tabs = mutableListOf<MainTabBean>()
        tabs.add(MainTabBean("首页", "", "", "/game/home/fragment", "home", true, false, false, R.drawable.main_home_checked, R.drawable.main_home_default))
        tabs.add(MainTabBean("试玩", "", "", "/game/game/fragment", "game", true, false, false, R.drawable.main_game_checked, R.drawable.main_game_default))
        // The ocean and mini tab routes come from JumpConfigHelper on every call, while the other
        // three use fixed paths.
        tabs.add(MainTabBean("海洋世界", "", "", JumpConfigHelper.toOceanWorldRouter(), "ocean", false, true, false, R.drawable.main_sea_world_checked, R.drawable.main_sea_world_default))
        tabs.add(MainTabBean("彩贝游戏", "", "", JumpConfigHelper.toSmartGameRouter(), "mini", false, false, false, R.drawable.main_colorful_shell_game_checked, R.drawable.main_colorful_shell_game_default))
        tabs.add(MainTabBean("我的", "", "", "/user/fragment/mine", "mine", true, false, false, R.drawable.main_mine_checked, R.drawable.main_mine_default))
        return MainTabResponse(tabs)
    }

    @JvmStatic
    fun getMainTabs(): MainTabResponse? {
        // A null read leaves the cache null, so each later call reads storage again; the default
        // config is not substituted here.
        if (mainTabResponse == null) {
            mainTabResponse = SPUtils.getInstance(TAB_MAIN)
                .getObject(SP_MAIN_TAB, MainTabResponse::class.java)
        }
        return mainTabResponse
    }

    @JvmStatic
    fun saveMainTabs(response: MainTabResponse) {
        mainTabResponse = response
        // The cache is updated first, then written under SP_MAIN_TAB with a committing save.
        SPUtils.getInstance(TAB_MAIN).saveObjectCommit(SP_MAIN_TAB, mainTabResponse)
    }
}
