/*
 * ARouter calls inject with an X5WebActivity and copies the launch intent's extras into its
 * @Autowired fields. Each read falls back to the field's current value, so a missing extra keeps
 * the declared default, for example showStatus true.
 */
package com.module.web.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `X5WebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val x5WebActivity = target as X5WebActivity
        // url is read only when extras exist; a missing key or null value keeps baseUrl.
        x5WebActivity.baseUrl = if (null == x5WebActivity.intent.extras) x5WebActivity.baseUrl else {
            x5WebActivity.intent.extras!!.getString(
                "url",
                x5WebActivity.baseUrl
            )
        }
        x5WebActivity.showStatus =
            x5WebActivity.intent.getBooleanExtra("showStatus", x5WebActivity.showStatus)
        // Several keys differ from field names: statusDark, hideBar, refresh, toolsColor and
        // titleColor fill darkStatus, hideToolBar, canRefresh, toolColor and titleColorRes.
        x5WebActivity.darkStatus =
            x5WebActivity.intent.getBooleanExtra("statusDark", x5WebActivity.darkStatus)
        x5WebActivity.hideToolBar =
            x5WebActivity.intent.getBooleanExtra("hideBar", x5WebActivity.hideToolBar)
        x5WebActivity.showProgress =
            x5WebActivity.intent.getBooleanExtra("showProgress", x5WebActivity.showProgress)
        x5WebActivity.showControl =
            x5WebActivity.intent.getBooleanExtra("showControl", x5WebActivity.showControl)
        x5WebActivity.canRefresh =
            x5WebActivity.intent.getBooleanExtra("refresh", x5WebActivity.canRefresh)
        x5WebActivity.toolColor =
            x5WebActivity.intent.getIntExtra("toolsColor", x5WebActivity.toolColor)
        x5WebActivity.titleColorRes =
            x5WebActivity.intent.getIntExtra("titleColor", x5WebActivity.titleColorRes)
    }
}
