/*
 * Copies launch extras from the intent into a WebActivity's routed fields, using each field's
 * current value as the default when a key is absent. inject casts its target to WebActivity, so it
 * only works for that type, and it looks up the SerializationService before reading any extras.
 */
package com.module.web.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val webActivity = target as WebActivity
        // The url is read through the extras Bundle only when the intent has one. With no Bundle,
        // or no url key, baseUrl keeps its current value.
        webActivity.baseUrl = if (null == webActivity.intent.extras) webActivity.baseUrl else {
            webActivity.intent.extras!!.getString(
                "url",
                webActivity.baseUrl
            )
        }
        // Some extra keys differ from the field names: statusDark fills darkStatus, hideBar fills
        // hideToolBar and refresh fills canRefresh. A missing key keeps the declared default, so
        // showStatus stays true.
        webActivity.showStatus =
            webActivity.intent.getBooleanExtra("showStatus", webActivity.showStatus)
        webActivity.darkStatus =
            webActivity.intent.getBooleanExtra("statusDark", webActivity.darkStatus)
        webActivity.hideToolBar =
            webActivity.intent.getBooleanExtra("hideBar", webActivity.hideToolBar)
        webActivity.showProgress =
            webActivity.intent.getBooleanExtra("showProgress", webActivity.showProgress)
        webActivity.showControl =
            webActivity.intent.getBooleanExtra("showControl", webActivity.showControl)
        webActivity.canRefresh =
            webActivity.intent.getBooleanExtra("refresh", webActivity.canRefresh)
        // Both int extras carry color resource ids, not color values, which matches the @ColorRes
        // fields they fill.
        webActivity.toolColor =
            webActivity.intent.getIntExtra("toolsColor", webActivity.toolColor)
        webActivity.titleColorRes =
            webActivity.intent.getIntExtra("titleColor", webActivity.titleColorRes)
    }
}
