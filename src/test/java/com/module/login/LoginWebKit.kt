package com.module.login

import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.app
import com.elritia.kakawan.StartKit.waitFor
import com.lib.model.helper.AppConfigUtils
import com.module.base.helper.AccountManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared by the login and web page tests: the start with no user signed in, the latest toast. */
object LoginWebKit {

    /** The app's start (StartKit) through its config and visitor session to the main page's intent. */
    fun started() {
        AccountManager.signOff() // the user cached statically by an earlier test in this JVM
        StartKit.mainIntent()
        waitFor("the startup config") { AppConfigUtils.userPolicyUrl() }
        shadowOf(app).clearNextStartedActivities()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
