/*
 * Runs the message center end to end. A signed-in user opens it by route, sees both tabs and the
 * system messages, opens one message's detail, then marks all as read through the confirm dialog.
 * The system tab's red dot then goes away.
 */
package com.module.user.page.message

import app.aboutus.databinding.SwitchItemBinding
import com.module.base.arouter.PageUtils
import com.elritia.kakawan.StartKit.open
import com.module.user.UserJobs.shows
import com.module.user.UserJobs.startSignedIn
import com.elritia.kakawan.StartKit.waitFor
import com.module.user.tapDialog
import com.module.user.tapText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /** The system tab lists its messages with a red dot; a message opens its detail; "read all" (confirmed) clears the dot. */
    @Test
    fun listsOpensAndReadsAllSystemMessages() {
        startSignedIn("13800070010")
        val page = open(MessageActivity::class.java) { PageUtils.intoMessage() }
        shows(page, "系统消息")
        shows(page, "个人消息")
        shows(page, "新游上线")
        // Each tab keeps its item binding in its tag, and that binding's visible flag is the red
        // dot.
        val systemDot = page.mBinding.tabLayout.getTabAt(0)!!.tag as SwitchItemBinding
        waitFor("the system tab's red dot") { systemDot.takeIf { it.visible } }

        page.tapText("欢迎使用")
        // The tap has already started the detail page, so the block navigates nowhere.
        val detail = open(MessageDetailActivity::class.java) { }
        shows(detail, "欢迎来到试玩赚")

        page.tapText("全部已读")
        tapDialog("确定")
        waitFor("the red dot cleared") { systemDot.takeIf { !it.visible } }
    }
}
