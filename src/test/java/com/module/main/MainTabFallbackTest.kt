package com.module.main

import androidx.recyclerview.widget.RecyclerView
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.start
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.waitFor
import com.module.base.helper.MainTabHelper
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** When the tab request fails, the main screen shows the five default tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MainTabFallbackTest {

    companion object {
        /** Before the Application builds its Retrofit: a host nothing listens on, so no request is answered. */
        @BeforeClass
        @JvmStatic
        fun noServer() {
            StartKit.backend
            System.setProperty("api.host", "http://127.0.0.1:9")
        }
    }

    @Test
    fun theFiveDefaultsWhenTheRequestFails() {
        val main = start(StartKit.mainIntent()) as MainActivity
        val tabs = main.findViewById<RecyclerView>(R.id.tabRecycler)
        assertEquals(listOf("首页", "试玩", "海洋世界", "彩贝游戏", "我的"), waitFor("the five tabs") { texts(tabs).takeIf { it.size == 5 } })
        assertEquals(MainTabHelper.getDefaultTabConfig().tabs, MainTabHelper.getMainTabs()!!.tabs)
    }
}
