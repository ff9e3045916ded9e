/*
 * Tests the login pages against the backend, each starting signed off with started activities
 * cleared and ending with the pages destroyed. Phone login sends a code, reads it back from the
 * backend, and is refused in order: no agreement, an empty code, then a wrong code. Only after
 * that does it sign in with the right code. The WeChat page's refusals, links and EventBus
 * authorisation messages are checked in turn. Logout goes through the login service provider and
 * lands on the login page.
 */
package com.module.login

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lib.model.helper.UserUtils
import com.module.base.arouter.PageUtils
import com.module.base.message.WXAuthorMessage
import com.module.base.provider.LoginServiceProvider
import com.elritia.kakawan.StartKit.backend
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.module.login.LoginWebKit.toast
import com.elritia.kakawan.StartKit.waitFor
import com.module.login.login.LoginActivity
import com.module.login.login.PhoneLoginActivity
import com.module.main.MainActivity
import com.module.web.page.WebActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * Because earlier started activities are cleared here, each nextStarted sees only what this
     * test opens.
     */
    @Before
    fun start() = LoginWebKit.started()

    @After
    fun end() = com.elritia.kakawan.StartKit.finished()

    /** Phone login, with the page's own refusals and the stand-in's wrong-code error. */
    @Test
    fun phoneLoginSendsTheCodeAndSignsIn() {
        val page = open(PhoneLoginActivity::class.java) { PageUtils.phoneLogin() }
        val b = page.mBinding
        val phone = "13800138000"
        val sendText = b.sendSmsButton.text.toString()
        b.mobileEditText.setText(phone)
        b.sendSmsButton.performClick()
        // The backend records the code under "verify", "SMS" and the phone number; waitFor retries
        // until the code is there.
        val code = waitFor("the SMS code") { backend.smsCode("verify", "SMS", phone) }
        // The countdown is detected by comparing against the button text captured before the tap.
        waitFor("the countdown") { b.sendSmsButton.text.toString().takeIf { it != sendText } }
        assertFalse(b.sendSmsButton.isEnabled)

        b.smsCodeEditText.setText(code)
        b.submitButton.performClick()
        // The code is already entered, so the missing agreement is the only cause of this refusal.
        assertEquals("您还未同意“示例应用”用户和隐私协议", toast())
        b.agreementCheckBox.isChecked = true
        // The code is cleared after the agreement is ticked, so the next refusal can only be the
        // empty code.
        b.smsCodeEditText.setText("")
        b.submitButton.performClick()
        assertEquals("请输入验证码", toast())

        // The chosen code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        b.smsCodeEditText.setText(if (code == "000000") "111111" else "000000")
        b.submitButton.performClick()
        // This error comes from the backend's reply, so it is waited for; the page's own refusals
        // above are read straight after the click.
        waitFor("the wrong-code error") { toast()?.takeIf { it == "验证码错误" } }
        assertFalse(UserUtils.isLogin())

        b.smsCodeEditText.setText(code)
        b.submitButton.performClick()
        nextStarted(MainActivity::class.java)
        assertTrue(UserUtils.isLogin())
        assertFalse(UserUtils.getToken().isNullOrEmpty())
        assertEquals(phone, UserUtils.getUserBean()?.phoneNumber)
        assertTrue(page.isFinishing)
    }

    /** The WeChat page: not-installed path, the code exchange, the policy and phone links. */
    @Test
    fun weChatLoginPage() {
        val page = open(LoginActivity::class.java) { PageUtils.login() }
        val b = page.mBinding
        b.llWxLogin.performClick()
        assertEquals("您还未同意“示例应用”用户和隐私协议", toast())
        b.cbProtocolAgree.isChecked = true
        b.llWxLogin.performClick()
        // With the agreement ticked, the tap gets past that check and fails because no WeChat
        // client is installed in the test environment.
        assertEquals("您还未安装微信客户端", toast())

        b.userPolicyText.performClick()
        assertEquals(backend.baseUrl() + "h5/user-policy", nextStarted(WebActivity::class.java).getStringExtra("url"))
        b.privacyPolicyText.performClick()
        assertEquals(backend.baseUrl() + "h5/privacy", nextStarted(WebActivity::class.java).getStringExtra("url"))
        b.phoneLoginView.performClick()
        nextStarted(PhoneLoginActivity::class.java)

        // The page receives WXAuthorMessage on the default EventBus; a failed authorisation with
        // an empty code gives the failure toast and no login.
        EventBus.getDefault().post(WXAuthorMessage("", false))
        assertEquals("微信授权失败", toast())
        assertFalse(UserUtils.isLogin())
        // A successful message carries a code that is exchanged with the backend, then leads to
        // the main page.
        EventBus.getDefault().post(WXAuthorMessage("wx-code-1", true))
        nextStarted(MainActivity::class.java)
        assertTrue(UserUtils.isLogin())
        assertTrue(page.isFinishing)
    }

    /** Logout through the /service/login provider. */
    @Test
    fun logoutThroughLoginService() {
        val page = open(LoginActivity::class.java) { PageUtils.login() }
        // Calling the view model directly signs in without the WeChat app.
        page.mViewModel.loginByWechat("wx-code-logout")
        nextStarted(MainActivity::class.java)
        val token = UserUtils.getToken()
        assertTrue(UserUtils.isLogin())

        var result: Boolean? = null
        LoginServiceProvider.logout(RuntimeEnvironment.getApplication(), null, Observer { result = it })
        nextStarted(LoginActivity::class.java)
        assertEquals(true, result)
        assertFalse(UserUtils.isLogin())
        // The token after logout must differ from the one held while signed in.
        assertNotEquals(token, UserUtils.getToken())
    }
}
