/*
 * Runs the splash screen before the main page. The advert config, or a built-in fallback, decides
 * between two paths. One shows the configured image with a millisecond countdown. The other loads
 * an SDK splash ad through SplashAdHelper, with this activity as the ISplashShow callback. The
 * countdown end, the skip button, the ad callback and onResume after a pause can all lead to
 * goToMainPage. The hasGoneToMain flag makes only the first of these calls open the main page.
 * onDestroy disposes of the countdown and clears the ad cache and container.
 */
package com.module.main.page.advert

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.lib.core.utils.RxUtil
import com.lib.model.config.AdvertConfig
import com.lib.model.helper.UserUtils
import com.module.base.arouter.PageUtils
import com.module.base.dialog.DialogClickListener
import com.module.base.helper.CountdownConsumer
import com.module.base.third.csj.TTAdManagerHolder
import com.module.main.R
import app.device.databinding.ActivityAdvertBinding
import com.module.main.utils.AdvertInfoUtils
import com.module.main.utils.ISplashShow
import com.module.main.utils.SplashAdHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.lib.core.logger.Logger
import app.advert.splash.SplashAdLoadCallback

@Route(path = "/main/advert")
class AdvertActivity : Hilt_AdvertActivity(), ISplashShow {

    lateinit var mBinding: ActivityAdvertBinding
    lateinit var adNative: TTAdNative
    lateinit var mActivity: Activity
    var splashAd: CSJSplashAd? = null
    var countDownSubscription: Disposable? = null
    var isPaused = false
    /**
     * Guards goToMainPage so the main page opens and this activity finishes at most once.
     */
    var hasGoneToMain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the enter animation is set for this activity's own
        // opening.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_advert)
        ARouter.getInstance().inject(this)
        adNative = TTAdManagerHolder.get().createAdNative(this)
        mActivity = this
        // The fallback has showOwn false, so without a saved config the SDK ad path runs with a
        // 3000 ms interval.
        val advertInfo = AdvertInfoUtils.getAdvertInfo() ?: AdvertConfig(
            false, 3000, "", "YOUR_SPLASH_AD_CODE_ID"
        )
        mBinding.showOwn = advertInfo.showOwn
        mBinding.btnSkip.setOnClickListener(DialogClickListener(this))
        if (advertInfo.showOwn) {
            mBinding.img = advertInfo.img
            mBinding.executePendingBindings()
            val interval = advertInfo.interval
            Logger.e("startCountDown")
            // Disposes of any previous countdown before a new one is created.
            RxUtil.unSubscribe(countDownSubscription)
            mBinding.showOwn = true
            mBinding.executePendingBindings()
            // Ticks once per millisecond over the configured interval, then opens the main page.
            countDownSubscription =
                Observable.intervalRange(0, interval, 0, 1, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(CountdownConsumer(interval, this))
                    .doOnComplete { goToMainPage() }
                    .subscribe()
            RxUtil.addSubscribe(countDownSubscription)
        } else {
            SplashAdHelper.setCSJAdLoadListener(SplashAdLoadCallback(this))
            // The Long interval is narrowed to Int for the SDK loader.
            SplashAdHelper.loadSplashAd(this, advertInfo.adCode, advertInfo.interval.toInt())
        }
    }

    companion object {
        // Read by the click dispatcher (DialogClickListener).
        const val DEFAULT_INT = 0
    }

    override fun goToMainPage() {
        Logger.log("goToMainActivity")
        if (!hasGoneToMain) {
            hasGoneToMain = true
            UserUtils.getUserBean()
            PageUtils.main()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtil.unSubscribe(countDownSubscription)
        SplashAdHelper.clearLoadCached()
        mBinding.container.removeAllViews()
        splashAd = null
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        // Coming back after a pause, such as leaving for an ad page or the background, goes
        // straight to the main page and does not resume the splash.
        if (isPaused) {
            goToMainPage()
        }
        super.onResume()
    }
}
