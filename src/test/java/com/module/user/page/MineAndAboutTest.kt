package com.module.user.page

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.arouter.PageUtils
import com.module.base.arouter.RouterPath
import app.aboutus.databinding.AboutOursBinding2
import com.module.main.MainActivity
import com.module.main.page.develop.DeviceInfoActivity
import com.module.user.UserJobs
import com.module.user.UserJobs.backend
import com.module.user.UserJobs.nextStarted
import com.module.user.UserJobs.open
import com.module.user.UserJobs.shows
import com.module.user.UserJobs.startSignedIn
import com.elritia.kakawan.StartKit.waitFor
import com.module.user.page.message.MessageActivity
import com.module.user.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1–3 of issue 7: the mine tab, about us and the dedicated butler. */
@RunWith(RobolectricTestRunner::class)
class MineAndAboutTest {

    /** Job 1: the mine tab shows the signed-in user and the server's settings grid; a grid item opens its page. */
    @Test
    fun mineTabShowsTheUserAndItsGridOpensMessages() {
        val user = startSignedIn("13800070001")
        val main = open(MainActivity::class.java) { PageUtils.mine() }
        shows(main, user.nickname!!)
        shows(main, "消息中心")
        main.tapText("消息中心")
        nextStarted(MessageActivity::class.java.name)
    }

    /** Job 2: version and developer; the notice switch is saved on the server and shown as saved; four quick taps open the device page. */
    @Test
    fun aboutUsSavesTheNoticeSwitchAndOpensDeviceInfo() {
        startSignedIn("13800070002")
        val about = open(AboutOursActivity::class.java) { PageUtils.aboutUs() }
        shows(about, "示例开发者")
        shows(about, "2.0.3.")
        waitFor("the saved switch (off)") { about.mBinding.divider.takeIf { !it.isSelected } }.performClick()
        waitFor("the switch saved on the server") { UserJobs.serverUser().takeIf { it.needAdviceMe } }
        val again = open(AboutOursActivity::class.java) { PageUtils.aboutUs() }
        waitFor("the switch shown as saved (on)") { again.mBinding.divider.takeIf { it.isSelected } }

        val version = (again.mBinding as AboutOursBinding2).versionText2
        repeat(4) { version.performClick() }
        nextStarted(DeviceInfoActivity::class.java.name)
    }

    /** Job 3: the butler page shows the app config's WeChat id and hours; a tap opens its link. */
    @Test
    fun butlerShowsTheServiceWeChatAndOpensItsLink() {
        startSignedIn("13800070003")
        val butler = open(DedicatedButlerActivity::class.java) { ARouter.getInstance().build(RouterPath.PAGER_DEDICATED_BUTLER).navigation() }
        shows(butler, "kakawan_kf")
        shows(butler, "9:00-18:00")
        // A browser to open the link with (PageUtils.browser opens it only where one resolves).
        shadowOf(UserJobs.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(backend.baseUrl() + "h5/service")), android.content.pm.ResolveInfo())
        butler.tapText(UserJobs.texts(butler.window.decorView).first { it.contains("kakawan_kf") })
        val open = waitFor("the browser intent") { shadowOf(UserJobs.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(backend.baseUrl() + "h5/service", open.data.toString())
    }

}
