/*
 * Opens when a vendor push notification is clicked, by way of the Umeng click activity. It logs
 * the message body and routes to the splash screen.
 */
package com.module.base.third.umeng

import android.content.Intent
import android.os.Bundle
import com.lib.core.logger.Logger
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.R
import com.umeng.message.UmengNotifyClickActivity

class MiPushActivity : UmengNotifyClickActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mi_push)
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val body = intent.getStringExtra("body")
        Logger.e(body)
        // finish() runs only in onArrival. This screen closes once the splash route is reached and
        // stays open if navigation never arrives.
        ARouter.getInstance().build("/main/splash").navigation(
            this,
            object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })
    }

}
