/*
 * Checks that WeChat's replies reach the app as EventBus messages. answer sends the reply intent
 * as WeChat's SDK would, takes the start that Robolectric recorded and runs it as a real entry
 * activity, while Received collects what gets posted, in order.
 */
package com.elritia.kakawan.wxapi

import android.app.Activity
import android.os.Bundle
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.start
import com.module.base.message.WXAuthorMessage
import com.module.base.message.WXPayMessage
import com.module.base.message.WXShareMessage
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat's answers come back through the wxapi activities as EventBus messages. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /**
     * Each handler appends, so messages keeps the arrival order across the three message types.
     */
    class Received {
        val messages = mutableListOf<Any>()
        @Subscribe fun on(m: WXAuthorMessage) { messages += m }
        @Subscribe fun on(m: WXShareMessage) { messages += m }
        @Subscribe fun on(m: WXPayMessage) { messages += m }
    }

    private val received = Received()

    /**
     * Registered for each test and unregistered after it, so one test's subscriber never collects
     * another test's posts.
     */
    @Before
    fun listen() = EventBus.getDefault().register(received)

    @After
    fun stop() = EventBus.getDefault().unregister(received)

    /** WeChat answers the way its SDK sends: an intent to <package>.wxapi.<entry> carrying the response. */
    private fun answer(entry: Class<out Activity>, resp: BaseResp): Activity {
        val app = StartKit.app
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid="
            token = "com.tencent.mm.openapi.token"
            // toBundle writes the response's fields, such as errCode and code, into the intent's
            // extras.
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // The token WeChat's own intents carry (the SDK's send() is the app-to-WeChat side).
        return start(shadowOf(app).nextStartedActivity.apply { putExtra("wx_token_key", "com.tencent.mm.openapi.token") })
    }

    @Test
    fun authShareAndPayResponsesArePostedAsMessages() {
        // A successful auth must finish the entry activity and post exactly one successful
        // WXAuthorMessage with the same code.
        val auth = answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        assertTrue(auth.isFinishing)
        assertEquals(listOf(WXAuthorMessage().apply { isSuccess = true; code = "wx-code-1" }), received.messages)

        received.messages.clear()
        answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        answer(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        answer(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        // Expected in send order: the denied auth posts an unsuccessful WXAuthorMessage without a
        // code, the two shares post WXShareMessage(1) and (3), and the pay error posts its own
        // errCode. Comparing the lists uses each message's equals.
        assertEquals(listOf(WXAuthorMessage().apply { isSuccess = false }, WXShareMessage(1), WXShareMessage(3), WXPayMessage(BaseResp.ErrCode.ERR_COMM)),
            received.messages)
    }
}
