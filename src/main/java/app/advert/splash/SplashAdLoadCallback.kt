/*
 * Handles the outcome of loading a CSJ splash ad for AdvertActivity. A failure goes straight to
 * the main page. A success stores the ad on the activity, shows it in the splash container and
 * attaches ad, download, card and click-eye listeners. The card manager gets a
 * SplashCardCloseCallback, so closing the card also leaves for the main page.
 */
package app.advert.splash

import android.view.View
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.module.base.third.csj.SplashCardManager
import com.module.main.page.advert.AdvertActivity
import com.module.main.utils.SplashAdHelper
import com.module.main.utils.SplashAdListener
import com.module.main.utils.SplashAdvertClickEyeListener
import com.module.main.utils.SplashClickEyeManager
import com.module.main.utils.SplashDownloadListener

class SplashAdLoadCallback(val activity: AdvertActivity) : SplashAdHelper.CSJSplashAdLoadListener {
    override fun onFailed(error: CSJAdError?) {
        activity.goToMainPage()
    }

    override fun onSuccess(ad: CSJSplashAd) {
        activity.splashAd = ad
        //展示开屏广告
        activity.mBinding.splashContainer.visibility = View.VISIBLE
        ad.showSplashView(activity.mBinding.splashContainer)

        val splashAdListener = SplashAdListener(activity.mActivity, false)
        ad.setSplashAdListener(splashAdListener)
        //如果是下载类型的广告，为了展示下载进度，设置下载进度回调
        if (ad.interactionType == 4) {
            // The !! relies on splashAd having been set to this same ad at the start of onSuccess.
            activity.splashAd!!.setDownloadListener(SplashDownloadListener())
        }

        SplashCardManager.getInstance().init(activity.mActivity, activity.splashAd, activity.splashAd?.splashView, SplashCardCloseCallback(activity))

        val csjClickEye = activity.splashAd
        val csjSplashView = ad.splashView
        // Click-eye handling is registered only when both the stored ad and its splash view are
        // non-null.
        if (csjClickEye != null && csjSplashView != null) {
            csjClickEye.setSplashClickEyeListener(
                SplashAdvertClickEyeListener(activity.mActivity, csjClickEye,
                    activity.mBinding.splashContainer, csjSplashView, false)
            )
            SplashClickEyeManager.getInstance()
                ?.setCSJSplashInfo(csjClickEye, csjSplashView, activity.window.decorView)
        }

    }
}
