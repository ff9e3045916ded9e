/*
 * Logs splash ad events and, when the ad closes for any reason, decides whether the hosting
 * activity should move on to the main page. Navigation is skipped when an in-activity card can be
 * shown or when the click-eye flow has taken over.
 */
package com.module.main.utils

import android.app.Activity
import com.lib.core.logger.logger
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.module.base.third.csj.SplashCardManager
import java.lang.ref.WeakReference

class SplashAdListener(activity: Activity, var isSplashClickEye: Boolean) :
    CSJSplashAd.SplashAdListener {

    /**
     * A weak reference, so a late close callback does not keep the activity reachable; navigation
     * is dropped if it was collected.
     */
    private val mContextRef: WeakReference<Activity> = WeakReference(activity)

    override fun onSplashAdShow(p0: CSJSplashAd?) {
        logger("onAdShow  开屏广告展示")
    }

    override fun onSplashAdClick(p0: CSJSplashAd?) {
        logger("onSplashAdClick 开屏广告点击")
    }

    override fun onSplashAdClose(p0: CSJSplashAd?, closeType: Int) {
        logger("onSplashAdClose ")
        when (closeType) {
            1 -> {
                logger("开屏广告点击跳过")
            }
            2 -> {
                logger("开屏广告点击倒计时结束")
            }
            3 -> {
                logger("点击跳转")
            }
        }
        goToMainActivity(isSplashClickEye)
    }

    private fun goToMainActivity(isFromSplashClickEye: Boolean) {
        val mActivity = mContextRef.get() ?: return
        // 卡片
        if (SplashCardManager.getInstance().canShowInnerActivityCard()) {
            return
        }
        val isSupportSplashClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye
        // With click-eye support, SplashAdvertClickEyeListener finishes the activity later, so
        // navigation here is skipped; without it, the leftover click-eye data is cleared before
        // navigating.
        if (isFromSplashClickEye) {
            if (isSupportSplashClickEye) {
                return
            } else {
                SplashClickEyeManager.getInstance().clearCSJSplashStaticData()
            }
        }

        if (mActivity is ISplashShow) {
            (mActivity as ISplashShow).goToMainPage()
        }
    }
}
