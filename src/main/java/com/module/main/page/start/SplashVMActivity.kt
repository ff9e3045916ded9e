/*
 * Drives the launch screen. On each resume, until the ad step starts, it shows the agreement
 * dialog until the user agrees, then runs a permission and activation chain that ends in the view
 * model's updateSession. JumpEvent messages then send the user to the main page, the login page,
 * or the ad step. The ad step either loads a CSJ splash ad into splashContainer or counts down
 * over a configured image, and its paths end in goToMainPage. wasShowAdvert and mForceGoMain link
 * onPause and onResume so that coming back after the ad has started goes straight to the main
 * page.
 */
package com.module.main.page.start

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.utils.AppManager
import com.lib.core.utils.RxUtil
import com.lib.core.utils.SPManager
import com.lib.core.utils.VersionCodeUtil
import com.lib.model.config.AdvertConfig
import com.lib.model.helper.AppConfigUtils
import com.module.base.arouter.PageUtils
import com.module.base.helper.ActiveHelper
import com.module.base.helper.ChannelHelper
import com.module.base.helper.LoginPermissionHelper
import com.module.base.message.JumpEvent
import com.module.base.third.csj.SplashCardManager
import com.module.base.third.csj.TTAdManagerHolder
import com.module.base.third.umeng.UMengUtils
import com.module.main.R
import com.module.main.dialog.AgreeDialog
import com.module.main.utils.ISplashShow
import com.module.main.utils.SplashAdHelper
import com.module.main.utils.SplashAdListener
import com.module.main.utils.SplashAdvertClickEyeListener
import com.module.main.utils.SplashClickEyeManager
import com.module.main.utils.SplashDownloadListener
import com.module.main.vm.SplashVM
import dagger.hilt.android.AndroidEntryPoint
import app.device.databinding.ActivitySplashBinding
import com.lib.core.logger.Logger
import appinit.AppInitializer
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/splash")
@AndroidEntryPoint
class SplashVMActivity : Hilt_SplashVMActivity<SplashVM, ActivitySplashBinding>(), ISplashShow,
    CancelAdapt {

    override val mViewModel by viewModels<SplashVM>()

    override fun needEventBus() = true

    /**
     * Guards goToMainPage so that PageUtils.main and finish run at most once, even when ad close,
     * ad load failure, countdown end and resume each try to leave.
     */
    private var isJumpMain = false

    /**
     * Set only in onPause, and only once the ad step has started, so the next onResume goes to the
     * main page instead of staying on the splash.
     */
    private var mForceGoMain = false

    /**
     * Holds the countdown subscription. startCountDown unsubscribes the old one before replacing
     * it, and onDestroy disposes it.
     */
    private var timeDispose: Disposable? = null
    private var mIsSplashClickEye = false

    private var mSplashClickEyeManager: SplashClickEyeManager? = null
    private var mSplashClickEyeListener: SplashAdvertClickEyeListener? = null
    /**
     * Set when the ad loads successfully and cleared in onDestroy, together with the click-eye
     * listener and manager.
     */
    private var mSplashAd: CSJSplashAd? = null

    /**
     * The transition is requested before super.finish, so the exit uses the push animations;
     * onPause requests the same pair.
     */
    override fun finish() {
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        super.finish()
        Logger.debug("finish")
    }

    override fun getLayoutResId() = R.layout.activity_splash

    /**
     * Every ad path leaves through here. The flag is set before navigation, so a second call made
     * before the activity is gone does nothing.
     */
    override fun goToMainPage() {
        Logger.debug("goToMainActivity")
        if (!isJumpMain) {
            isJumpMain = true
            PageUtils.main()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        UMengUtils.onEvent(this, "app_open")
    }

    /**
     * Clears the splash card static data and the helper's cached load, stops the countdown,
     * removes ad views and drops the ad references held by this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("onDestroy")
        SplashCardManager.getInstance().clearSplashStaticData()
        timeDispose?.dispose()
        SplashAdHelper.clearLoadCached()
        mBinding.splashContainer.removeAllViews()
        mSplashClickEyeListener = null
        mSplashClickEyeManager = null
        mSplashAd = null
    }

    /**
     * Delivered on the main thread because the branches navigate or touch views. Type 0 opens the
     * main page, 1 opens login, 2 starts the ad step; a null event or any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: JumpEvent?) {
        event?.let {
            when (it.type) {
                0 -> {
                    PageUtils.main()
                    finish()
                }
                1 -> {
                    PageUtils.login()
                    finish()
                }
                2 -> {
                    showAdvert()
                }
            }
        }
    }

    /**
     * If the ad step is running, leaving the screen marks it for a forced jump to the main page on
     * return.
     */
    override fun onPause() {
        super.onPause()
        Logger.debug("onPause")
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        if (wasShowAdvert) {
            mForceGoMain = true
        }
    }

    /**
     * The main-page check runs before initDialog, which runs on each resume until the activity is
     * finishing or the ad flow has started. Repeat dialogs are held back only by the isShowing
     * check and the saved agreement flag.
     */
    override fun onResume() {
        if (wasShowAdvert && mForceGoMain) {
            goToMainPage()
        }
        super.onResume()
        Logger.debug("onResume")
        if (!isFinishing && !wasShowAdvert) {
            initDialog()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.debug("onWindowFocusChanged hasFocus:$hasFocus")
    }

    /**
     * Hides the system bars through the insets controller. If no controller is available, it falls
     * back to the legacy no-title and fullscreen flags; requestWindowFeature only takes effect
     * before content is added to the window.
     */
    override fun preInit(savedInstanceState: Bundle?) {
        super.preInit(savedInstanceState)
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        if (insetsController == null) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    /**
     * Only a true loadingState value reruns initDialog; false is ignored.
     */
    override fun startObserve() {
        Logger.debug("startObserve")
        mViewModel.loadingState.observe(this, Observer { onAgreeStateChanged(this, it) })
    }

    override fun initView() {
        Logger.debug("initView")
        mBinding.vm = mViewModel
        // 状态栏设置
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(true, 0.0f)
        statusBar.init()
        DeviceInfoUtils.getDeviceConfig(this)
        Logger.debug("initView end")
    }

    /**
     * A single lazily built dialog is reused, so the isShowing check in showProtocolDialog can see
     * a dialog that is already open.
     */
    private val protocolDialog: AgreeDialog by lazy {
        AgreeDialog(this)
    }

    private var wasShowAdvert = false

    /**
     * If the ad SDK is not ready, the user goes straight to the main page. When showOwn is false,
     * the config's ad code and interval go to loadAd as the code id and load timeout. When showOwn
     * is true and the image is non-empty, the image is shown with a countdown of interval
     * milliseconds. Otherwise the user goes to the main page. wasShowAdvert is set before loading,
     * which stops initDialog on later resumes.
     */
    private fun showAdvert() {
        Logger.debug("showAdvert")
        if (!TTAdManagerHolder.isSdkReady()) {
            Logger.debug("showAdvert TTAdManagerHolder  was not isSdkReady")
            goToMainPage()
            return
        }
        val advertModel = AdvertConfig(false, 3000L, "", "YOUR_SPLASH_CODE_ID")

        Logger.debug("showAdvert advert$advertModel")
        if (!advertModel.showOwn) {
            wasShowAdvert = true
            loadAd(advertModel.adCode, advertModel.interval.toInt())
        } else if (!advertModel.img.isNullOrEmpty()) {
            wasShowAdvert = true
            mViewModel.agreementText.set(advertModel.img)
            startCountDown(advertModel.interval)
        } else {
            goToMainPage()
        }

    }

    /**
     * If agreement has not been saved yet, the dialog is shown; otherwise the permission and
     * activation chain continues directly.
     */
    private fun initDialog() {
        if (!SPManager.showAgree()) {
            showProtocolDialog()
        } else {
            checkPermissions()
        }
    }

    /**
     * Does nothing if either the ad or its view is null. Otherwise it attaches the click-eye
     * listener to the ad and hands the ad, its view and the window's decor view to the shared
     * SplashClickEyeManager.
     */
    private fun initSplashClickEyeData(ad: CSJSplashAd?, splashView: View?) {
        if (ad == null || splashView == null) {
            return
        }
        mSplashClickEyeListener =
            SplashAdvertClickEyeListener(this, ad, mBinding.splashContainer, splashView, mIsSplashClickEye)
        ad.setSplashClickEyeListener(mSplashClickEyeListener)
        mSplashClickEyeManager = SplashClickEyeManager.getInstance()
        mSplashClickEyeManager?.setCSJSplashInfo(ad, splashView, getWindow().decorView)
    }

    /**
     * The load listener is registered before loadSplashAd so the callbacks reach this activity.
     * Failure goes to the main page. Success animates adLayout in, shows the container, renders
     * the ad into it and wires the ad, download, card and click-eye handlers.
     */
    private fun loadAd(codeId: String?, tolerateTimeout: Int) {
        Logger.debug("loadAd codeId:$codeId interval$tolerateTimeout  ")
        SplashAdHelper.setCSJAdLoadListener(object :
            SplashAdHelper.CSJSplashAdLoadListener {

            override fun onFailed(error: CSJAdError?) {
                Logger.debug("loadAd onFailed error  code：${error?.code}  msg:${error?.msg}")
                goToMainPage()
            }

            override fun onSuccess(ad: CSJSplashAd) {
                Logger.debug("loadAd onSuccess  ")
                mSplashAd = ad
                mSplashAd?.let {
                    mBinding.adLayout.let {
                        it.animation = AnimationUtils.loadAnimation(
                            this@SplashVMActivity, R.anim.push_right_in
                        )
                        it.visibility = View.VISIBLE
                    }
                    mBinding.splashContainer.let {
                        it.visibility = View.VISIBLE
                    }
                    it.showSplashView(mBinding.splashContainer)
                    it.setSplashAdListener(SplashAdListener(this@SplashVMActivity, mIsSplashClickEye))
                    // 下载类广告
                    if (ad.interactionType == 4) {
                        it.setDownloadListener(SplashDownloadListener())
                    }
                    SplashCardManager.getInstance().init(
                        this@SplashVMActivity, mSplashAd, mSplashAd?.splashView,
                        object : SplashCardManager.Callback {

                            // goToMainPage finishes the activity, and the ad views are then
                            // removed from the container.
                            override fun onClose() {
                                goToMainPage()
                                mBinding.splashContainer.removeAllViews()
                            }

                            override fun onStart() {
                            }

                        })
                    initSplashClickEyeData(mSplashAd, ad.splashView)
                }

            }

        })
        SplashAdHelper.loadSplashAd(this, codeId, tolerateTimeout)
    }

    /**
     * 倒计时
     */
    private fun startCountDown(interval: Long) {
        Logger.error("startCountDown")
        // Cancels any running countdown first, so calling this twice never leaves two timers
        // updating the text.
        RxUtil.unSubscribe(timeDispose)
        mViewModel.showAgreement.set(true)
        mBinding.executePendingBindings()
        // 按毫秒计时，每次更新剩余秒数，结束后进入首页
        timeDispose = Observable.intervalRange(0L, interval, 0L, 1L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateCountDownText(interval, this, it) }
            .doOnComplete { onCountDownFinished(this) }
            .subscribe()
        RxUtil.addSubscribe(timeDispose!!)
    }

    /**
     * 是否需要申请权限
     */
    var needPermission = true

    /**
     * 显示协议弹框
     */
    private fun showProtocolDialog() {
        // The listener is reassigned on every call, before the isShowing check, so it always
        // refers to this activity.
        protocolDialog.listener = object : AgreeDialog.AgreeListener {
            override fun onRefuseClick() {
                protocolDialog.dismiss()
                // Refusing the agreement exits the app instead of continuing without it.
                AppManager.getInstance().appExit(this@SplashVMActivity, true)
            }

            // The agreement is saved before AppInitializer runs, so later resumes skip the dialog
            // and go straight to checkPermissions.
            override fun onAgreeClick() {
                SPManager.saveShowAgree()
                needPermission = true
                AppInitializer.init(application)
                checkPermissions()
            }

            override fun onPrivacyPolicyClick() {
                PageUtils.jumpToSysWeb(AppConfigUtils.privacyPolicyUrl())
            }

            override fun onUserAgreementClick() {
                PageUtils.jumpToSysWeb(AppConfigUtils.userPolicyUrl())
            }

        }
        if (protocolDialog.isShowing) {
            return
        }
        protocolDialog.show()
    }

    /**
     * Channels that need a tag skip the permission dialog and go straight to activation and
     * updateSession. Otherwise the dialog appears only while needPermission is true.
     */
    private fun checkPermissions() {
        UMengUtils.onEvent(this, "app_act")
        if (ChannelHelper.needAddTag()) {
            ActiveHelper.activateApp()
            mViewModel.updateSession()
        } else {
            if (needPermission) {
                checkPermission()
            }
            Logger.debug("checkProtocol checkPermission2")
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        Logger.debug("checkPermission")
        LoginPermissionHelper.showPermissionDialog(this) { isAgree ->
            activateApp(isAgree)
            needPermission = !isAgree
        }
    }

    /**
     * On Q and above, if the stored OAID fails verification, one is fetched first and activation
     * happens only if that succeeds; in every other case activation happens at once. updateSession
     * is called on every branch and does not depend on the getOaid result.
     */
    private fun activateApp(isAgree: Boolean) {
        needPermission = false
        if (isAgree) {
            DeviceInfoUtils.getDevicePermission(this)
        }
        if (VersionCodeUtil.isAboveQ()) {
            if (!DeviceInfoUtils.verifyOaid(DeviceConstant.msaOAID)) {
                DeviceInfoUtils.getOaid(this) {
                    if (it) {
                        ActiveHelper.activateApp()
                    }
                }
            } else {
                ActiveHelper.activateApp()
            }
        } else {
            ActiveHelper.activateApp()
        }
        mViewModel.updateSession()
    }

    /**
     * These static helpers take the activity as a parameter and reach its view model and binding
     * directly.
     */
    companion object {
        @JvmStatic
        fun updateCountDownText(
            interval: Long,
            activity: SplashVMActivity,
            it: Long
        ) {
            // Remaining whole seconds use integer division. With interval 3000, value 0 gives 3,
            // value 1001 gives 1 (1999/1000) and the last value, 2999, gives 0, so the label ends
            // at 0S.
            val s: Int = ((interval - it) / 1000).toInt()
            activity.mViewModel.privacyText.set(
                StringBuilder("${s}").append("S").toString()
            )
            activity.mViewModel.showPrivacy.set(false)
            activity.mBinding.executePendingBindings()
        }

        @JvmStatic
        fun onCountDownFinished(activity: SplashVMActivity) {
            // At the end, the label switches to the skip text and the privacy view is shown again,
            // and then the user leaves for the main page.
            activity.mViewModel.privacyText.set("跳过")
            activity.mViewModel.showPrivacy.set(true)
            activity.goToMainPage()
        }

        @JvmStatic
        fun onAgreeStateChanged(activity: SplashVMActivity, it: Boolean) {
            if (it) {
                activity.initDialog()
            }
        }
    }

}
