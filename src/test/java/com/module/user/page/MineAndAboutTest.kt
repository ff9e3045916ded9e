package com.module.user.page

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.arouter.PageUtils
import com.module.base.arouter.RouterPath
import app.aboutus.databinding.AboutOursBindingImpl
import com.module.main.MainActivity
import com.module.main.page.develop.DeviceInfoActivity
import com.elritia.kakawan.StartKit
import com.module.user.UserJobs
import com.elritia.kakawan.StartKit.backend
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.module.user.UserJobs.shows
import com.module.user.UserJobs.startSignedIn
import com.elritia.kakawan.StartKit.waitFor
import com.module.user.page.message.MessageActivity
import com.module.user.tapText
import com.module.user.adapter.MySettingAdapter
import com.module.user.vm.MyVM
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab, about us and the dedicated butler. */
@RunWith(RobolectricTestRunner::class)
class MineAndAboutTest {

    /**
     * The mine tab shows the signed-in user and the server's settings grid, each cell with its
     * own title once the list is posted again (as the red dots do); a grid item opens its page.
     */
    @Test
    fun mineTabShowsTheUserAndItsGridOpensMessages() {
        val user = startSignedIn("13800070001")
        val main = open(MainActivity::class.java) { PageUtils.mine() }
        shows(main, user.nickname!!)
        val mine = waitFor("the mine tab") { StartKit.fragments(main).filterIsInstance<MyFragment>().firstOrNull() }
        val grid = StartKit.views(mine.requireView()).first { it is RecyclerView && it.adapter is MySettingAdapter } as RecyclerView
        fun titles() = (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it)?.itemView?.let(StartKit::texts)?.firstOrNull() }
        val order = listOf("收入明细", "我的榜单", "消息中心", "帮助中心", "检查更新", "专属管家")
        waitFor("the grid") { titles().takeIf { it.size == 6 && null !in it } }
        MyVM.applySettingsActiveState(mine.mViewModel)
        waitFor("the grid rebound") { grid.takeIf { !it.isLayoutRequested } }
        assertEquals(order, titles())
        main.tapText("消息中心")
        nextStarted(MessageActivity::class.java)
    }

    /** Version and developer; the notice switch is saved on the server and shown as saved; four quick taps open the device page. */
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

        val version = (again.mBinding as AboutOursBindingImpl).versionText2
        repeat(4) { version.performClick() }
        nextStarted(DeviceInfoActivity::class.java)
    }

    /** The butler page shows the app config's WeChat id and hours; a tap opens its link. */
    @Test
    fun butlerShowsTheServiceWeChatAndOpensItsLink() {
        startSignedIn("13800070003")
        val butler = open(DedicatedButlerActivity::class.java) { ARouter.getInstance().build(RouterPath.PAGER_DEDICATED_BUTLER).navigation() }
        shows(butler, "kakawan_kf")
        shows(butler, "9:00-18:00")
        // A browser to open the link with (PageUtils.browser opens it only where one resolves).
        shadowOf(StartKit.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(backend.baseUrl() + "h5/service")), android.content.pm.ResolveInfo())
        butler.tapText(StartKit.texts(butler.window.decorView).first { it.contains("kakawan_kf") })
        val open = waitFor("the browser intent") { shadowOf(StartKit.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(backend.baseUrl() + "h5/service", open.data.toString())
    }

}
