package com.module.base.third.csj

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd
import java.lang.ref.WeakReference

/**
 * Keeps the splash ad that may go on as a card over the next page, with the page's close
 * callback. The ad SDK here hands over no card, so the splash never waits on one.
 */
class SplashCardManager private constructor() {
    private var activityRef: WeakReference<Activity>? = null
    private var splashAd: CSJSplashAd? = null
    private var splashView: View? = null
    private var callback: Callback? = null

    fun init(activity: Activity, splashAd: CSJSplashAd?, splashView: View?, callback: Callback) {
        activityRef = WeakReference(activity)
        this.splashAd = splashAd
        this.splashView = splashView
        this.callback = callback
    }

    fun canShowInnerActivityCard(): Boolean = false

    fun clearSplashStaticData() {
        activityRef = null
        splashAd = null
        splashView = null
        callback = null
    }

    interface Callback {
        fun onStart()
        fun onClose()
    }

    companion object {
        private val instance = SplashCardManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
