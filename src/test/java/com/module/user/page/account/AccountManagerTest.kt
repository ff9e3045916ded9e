package com.module.user.page.account

import android.content.ClipboardManager
import android.content.Context
import app.aboutus.databinding.AccountManagerBindingImpl
import com.lib.model.helper.UserUtils
import com.module.base.arouter.PageUtils
import com.module.login.login.LoginActivity
import com.module.main.MainActivity
import com.elritia.kakawan.StartKit.app
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.module.user.UserJobs.shows
import com.module.user.UserJobs.startSignedIn
import com.module.user.UserJobs.toast
import com.elritia.kakawan.StartKit.waitFor
import com.module.user.tapDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account info. */
@RunWith(RobolectricTestRunner::class)
class AccountManagerTest {

    /** The page shows the user; the invite code is copied with its toast; logout (confirmed) signs out on the server and goes to the main page logged out, where the user pages ask for the login. */
    @Test
    fun showsTheUserCopiesTheInviteCodeAndLogsOut() {
        val user = startSignedIn("13800070004")
        val page = open(AccountManagerActivity::class.java) { PageUtils.accountManager() }
        shows(page, user.nickname!!)
        shows(page, user.inviteCode!!)
        val binding = page.mBinding as AccountManagerBindingImpl

        binding.passwordLayout.performClick()
        toast("邀请码已复制")
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(user.inviteCode, clip.primaryClip!!.getItemAt(0).text.toString())

        binding.titleView.performClick()
        tapDialog("确定退出")
        nextStarted(MainActivity::class.java)
        assertTrue(page.isFinishing)
        assertFalse(UserUtils.isLogin())

        // Logged out, the user pages are behind the login (LoginInterceptor).
        PageUtils.accountManager()
        nextStarted(LoginActivity::class.java)
    }
}
