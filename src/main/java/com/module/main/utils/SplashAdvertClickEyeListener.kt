/*
 * Drives the click-eye step of a splash ad. When the SDK reports the click-eye view ready, it
 * marks click-eye as supported and animates splashView into splashContainer over the activity
 * content. Once the animation ends, it shows the ad's click-eye view in that container. Closing it
 * finishes the activity in the click-eye flow, and the shared click-eye data is cleared either
 * way.
 */
package com.module.main.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lib.core.logger.logger
import com.bytedance.sdk.openadsdk.CSJSplashAd
import java.lang.ref.SoftReference

class SplashAdvertClickEyeListener(
    activity: Activity?,
    var mSplashAd: CSJSplashAd,
    var splashContainer: ViewGroup?,
    var splashView: View,
    var isFromSplashClickEye: Boolean = false
) : CSJSplashAd.SplashClickEyeListener {
    /**
     * A soft reference, so this listener alone does not hold the activity; each use checks for
     * null first.
     */
    private val mActivity: SoftReference<Activity> =
        SoftReference(activity)


    override fun onSplashClickEyeClose() {
        logger("onSplashClickEyeClose")
        val isSupportSplashClickEye =
            SplashClickEyeManager.getInstance().isSupportSplashClickEye
        if (isFromSplashClickEye && isSupportSplashClickEye) {
            finishActivity()
        }
        SplashClickEyeManager.getInstance().clearCSJSplashStaticData()
    }

    private fun finishActivity() {
        if (mActivity.get() == null) {
            return
        }
        mActivity.get()!!.finish()
    }

    override fun onSplashClickEyeReadyToShow(splashClickEyeAd: CSJSplashAd?) {
        logger("onSplashClickEyeReadyToShow")
        // This flag is what makes SplashAdListener skip its own navigation when a click-eye splash
        // closes.
        SplashClickEyeManager.getInstance().isSupportSplashClickEye = true
        startSplashAnimationStart(splashClickEyeAd)
    }


    private fun startSplashAnimationStart(splashClickEyeAd: CSJSplashAd? = null) {
        if (mActivity.get() == null) {
            return
        }
        if (splashClickEyeAd == null) {
            return
        }
        // The animation runs only in the click-eye flow and only with a target container;
        // otherwise showSplashClickEyeView is never called.
        if (splashContainer == null || !isFromSplashClickEye) {
            return
        }
        SplashClickEyeManager.getInstance().startSplashClickEyeAnimation(
            splashView, splashContainer, mActivity.get()!!.findViewById<ViewGroup>(android.R.id.content),
            object : SplashClickEyeManager.AnimationCallBack {
                override fun animationStart(mSplashClickEyeSizeToDp: Int) {}
                override fun animationEnd() {
                    //展示开屏广告点睛视图
                    splashClickEyeAd.showSplashClickEyeView(splashContainer)
                    // 动画结束后清除点睛静态数据
                    SplashClickEyeManager.getInstance().clearCSJSplashStaticData()
                }
            })
    }

    override fun onSplashClickEyeClick() {
        logger("onSplashClickEyeClick")
    }
}
