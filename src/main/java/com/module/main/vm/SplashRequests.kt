package com.module.main.vm

import com.lib.core.logger.Logger
import com.lib.model.config.AdvertConfig
import com.lib.model.config.AppConfigJson
import com.lib.model.config.MainTabBean
import com.lib.model.config.MainTabResponse
import com.lib.model.helper.AppConfigUtils
import com.lib.model.helper.UserUtils
import com.lib.model.model.UserBean
import com.lib.network.exception.AppException
import com.lib.network.response.WaResponse
import com.module.base.helper.MainTabHelper
import com.module.base.message.JumpEvent
import com.module.main.utils.AdvertInfoUtils
import org.greenrobot.eventbus.EventBus

/*
 * The request pieces SplashVM hands to request/requestWithoutCheck: the startup config, the main
 * tabs, the advert page's config and the visitor session.
 */

/** 启动配置: GET /api/system/config/appStartupConfig */
fun configRequest(vm: SplashVM): suspend () -> WaResponse<AppConfigJson> =
    { vm.configServices.requestAppConfig() }

/** The config (agreement links, customer service) is kept for the pages that read it. */
fun configSuccess(vm: SplashVM): (AppConfigJson) -> Unit = {
    Logger.log("requestAppConfig success ${vm.javaClass.simpleName}")
    AppConfigUtils.saveConfigJson(it)
}

/** A failed config request keeps the stored one. */
fun configFailure(vm: SplashVM): (AppException) -> Unit = {
    Logger.log("requestAppConfig failed:$it ${vm.javaClass.simpleName}")
}

/** 首页底部tab: GET /api/system/config/indexTabs */
fun mainTabRequest(vm: SplashVM): suspend () -> WaResponse<List<MainTabBean>> =
    { vm.configServices.requestMainTabConfig() }

/** Stored for MainActivity, which reads the stored tabs before asking again. */
val mainTabSuccess: (List<MainTabBean>) -> Unit = {
    MainTabHelper.saveMainTabs(MainTabResponse(it))
}

/** Without tabs the main screen asks again, or falls back to the default five. */
val mainTabFailure: (AppException) -> Unit = {
    Logger.log("requestMainTabConfig failed:$it")
}

/** 开屏广告配置: GET /api/system/config/startViewAd */
fun advertRequest(vm: SplashVM): suspend () -> WaResponse<AdvertConfig> =
    { vm.configServices.requestAdvertConfig() }

/** Kept for the advert page (AdvertActivity), which reads the stored config. */
val advertSuccess: (AdvertConfig) -> Unit = {
    AdvertInfoUtils.saveAdvertInfo(it)
}

/** A failed request keeps the stored config. */
val advertFailure: (AppException) -> Unit = {
    Logger.log("requestAdvertConfig failed:$it")
}

/** 游客token: a session for a user who has not logged in. */
fun visitorTokenRequest(vm: SplashVM): suspend () -> WaResponse<UserBean> =
    { vm.userService.requestVisitorToken() }

/** The visitor's token is stored like a user's, then the splash goes on to the ad and the main page. */
val visitorSuccess: (UserBean) -> Unit = {
    Logger.print("requestVisitorToken success:$it")
    UserUtils.saveUserBean(it)
    EventBus.getDefault().post(JumpEvent(JumpEvent.JUMP_ADVERT))
}

/** Without a visitor session the app still opens, logged out. */
val visitorFailure: (AppException) -> Unit = {
    Logger.print("requestVisitorToken failed:$it")
    EventBus.getDefault().post(JumpEvent(JumpEvent.JUMP_ADVERT))
}

/** Errors the global handler takes over (maintenance notice, forced login). */
val visitorEnd: (AppException) -> Unit = {
    Logger.print("requestVisitorToken intercepted:$it")
}
