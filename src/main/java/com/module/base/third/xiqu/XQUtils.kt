package com.module.base.third.xiqu

import android.app.Activity
import com.elririo.sdk.XQApiFactory
import com.lib.core.constants.DeviceConstant
import com.lib.core.constants.ThirdConfig
import com.lib.model.helper.UserUtils

/**
 * Opens the ad-wall SDK's pages for the signed-in user.
 */
object XQUtils {

    /** Opens the ad-wall's task detail of [gameId]; nothing happens without an activity or id. */
    fun jumpCpaDetails(activity: Activity?, gameId: String?) {
        if (activity == null || gameId.isNullOrEmpty()) return
        XQApiFactory.getInstance().init(activity, ThirdConfig.XQ_APP_ID, UserUtils.getUserId().toString(),
            ThirdConfig.XQ_APP_SECRET, DeviceConstant.msaOAID)
        XQApiFactory.getInstance().startCpaAdDetailActivity(activity, gameId)
    }
}
