/*
 * Keeps the stored user and the crash-report and analytics user IDs in step: sign-in saves the
 * user bean and tags both services, sign-off clears analytics and then the stored bean, and
 * initSignIn re-tags both services from whatever user is already stored.
 */
package com.module.base.helper

import com.lib.core.utils.Utils
import com.lib.model.helper.UserUtils
import com.lib.model.model.UserBean
import com.module.base.third.umeng.UMengUtils
import com.tencent.bugly.crashreport.CrashReport
import com.lib.core.logger.Logger

object AccountManager {

    /**
     * provider微信为"WX"
     */
    @JvmStatic
    fun signIn(provider: String = "WX", userBean: UserBean) {
        Logger.log("signIn:provider:$provider")
        UserUtils.saveUserBean(userBean = userBean)
        // The ID comes from UserUtils rather than userBean, so this line has to run after the save
        // above.
        CrashReport.setUserId(Utils.getContext(), UserUtils.getUserId().toString())
        UMengUtils.signIn(userId = userBean.userId)
    }

    /**
     * Kotlin calls that pass only a user bean resolve to this overload, which forwards the "WX"
     * provider.
     */
    @JvmStatic
    fun signIn(userBean: UserBean) {
        Logger.log("signIn")
        signIn("WX", userBean)
    }

    @JvmStatic
    fun signOff() {
        Logger.log("signOff")
        UMengUtils.signOff()
        UserUtils.saveUserBean(userBean = null)
    }

    @JvmStatic
    fun initSignIn() {
        Logger.log("initSignIn")

        CrashReport.setUserId(Utils.getContext(), UserUtils.getUserId().toString())
        UMengUtils.signIn(userId = UserUtils.getUserId())
    }

}
