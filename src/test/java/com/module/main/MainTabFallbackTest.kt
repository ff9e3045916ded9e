package com.module.main

import androidx.recyclerview.widget.RecyclerView
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.open
import com.elritia.kakawan.StartKit.start
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.waitFor
import com.module.base.arouter.PageUtils
import com.module.base.helper.MainTabHelper
import com.module.login.login.PhoneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no server: the main screen shows the five default tabs; the login code can be asked for again. */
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

    @After
    fun end() = StartKit.finished()

    @Test
    fun theFiveDefaultsWhenTheRequestFails() {
        val main = start(StartKit.mainIntent()) as MainActivity
        val tabs = main.findViewById<RecyclerView>(R.id.tabRecycler)
        assertEquals(listOf("首页", "试玩", "海洋世界", "彩贝游戏", "我的"), waitFor("the five tabs") { texts(tabs).takeIf { it.size == 5 } })
        assertEquals(MainTabHelper.getDefaultTabConfig().tabs, MainTabHelper.getMainTabs()!!.tabs)
    }

    /** A failed request for the login code enables the send button again. */
    @Test
    fun theLoginCodeCanBeAskedForAgainWhenItsRequestFails() {
        StartKit.mainIntent()
        val b = open(PhoneLoginActivity::class.java) { PageUtils.phoneLogin() }.mBinding
        b.mobileEditText.setText("13800138000")
        b.sendSmsButton.performClick()
        b.executePendingBindings()
        assertFalse(b.sendSmsButton.isEnabled)
        waitFor("the send button") { b.sendSmsButton.takeIf { it.isEnabled } }
    }
}
