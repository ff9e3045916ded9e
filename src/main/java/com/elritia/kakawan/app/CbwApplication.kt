/*
 * Initializes the app process in onCreate: shared holders and the logger first, then the payment
 * sandbox in debug, crash reporting with a build-dependent version, analytics pre-init, and
 * main-process-only setup that ends with activity tracking. The other lifecycle callbacks call
 * super and then forward to one lazily built ApplicationDelegate instance. attachBaseContext runs
 * before onCreate, so MultiDex is installed and that delegate exists before any onCreate step
 * runs.
 */
package com.elritia.kakawan.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.core.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.EnvUtils
import com.lib.core.app.ApplicationHolder
import com.lib.core.app.BaseActivityLifecycleCallbacks
import com.lib.core.constants.CommonConstants
import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.logger.initLogger
import com.lib.core.utils.AppUtils
import com.lib.core.utils.RxUtil
import com.lib.core.utils.Utils
import com.liulishuo.filedownloader.FileDownloader
import com.module.base.third.umeng.UMengUtils
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.HiltAndroidApp
import delegate.ApplicationDelegate
import com.lib.core.logger.Logger

@HiltAndroidApp
class CbwApplication: Hilt_CbwApplication() {

    /**
     * Created on first access, which is attachBaseContext, and then reused by the low-memory, trim
     * and terminate callbacks.
     */
    private val applicationDelegate by lazy { ApplicationDelegate(this) }

    override fun onCreate() {
        // Utils hands the application to the libraries that read Utils.getContext(), so it is set
        // before anything else runs.
        Utils.init(this)

        super.onCreate()
        // Both holder properties are lateinit, so reading either one before these assignments
        // throws.
        ApplicationHolder.application =this
        ApplicationHolder.context =this
        val debug = CommonConstants.DEBUG
        initLogger(this, debug)
        Logger.log("onCreate")
        //支付宝沙盒测试
        if (debug) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        }

        val isDev = CommonConstants.DEBUG
        CrashReport.setIsDevelopmentDevice(this, isDev)
        //true表示开发设备，false表示产品。
        // Bugly初始化
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", isDev)

        // A debug build reports "2.0.3.test" and a release build "2.0.3", so crash reports from
        // the two builds carry different versions.
        val appVersion=if(isDev) "2.0.3.test" else "2.0.3"
        CrashReport.setAppVersion(this, appVersion)

        //友盟初始化
        // Before the main-process steps: AppInitializer's UMengUtils.initUMeng, which
        // ApplicationDelegate.initialize runs on later starts, needs the channel preInit stores.
        Logger.log("UMengUtils ${this.packageName}")
        UMengUtils.preInit(this)

        // Other processes of the app skip this block, so the downloader, router and activity
        // tracking are set up only in the main process.
        if (AppUtils.isMainProcess(this)) {
            Logger.log("onCreate MainProcess")
            FileDownloader.setup(this)
            RxUtil.init()
            //初始化阿里ARoute 路由框架
            initARouter(this)
            DeviceInfoUtils.getDeviceConfig(this);
            ApplicationDelegate.initialize(this)

            // Replaces the unregistered default instance in ApplicationHolder, so its foreground
            // and current-activity queries read the counters of the instance that is actually
            // registered.
            ApplicationHolder.activityLifecycleCallbacks = BaseActivityLifecycleCallbacks()
            this.registerActivityLifecycleCallbacks(ApplicationHolder.activityLifecycleCallbacks)
        }

        //记录App的渠道，设备的型号
        CrashReport.setAppChannel(this, DeviceConstant.channel)
        CrashReport.setDeviceModel(this, DeviceConstant.machine)

        Logger.log("onCreate end")
    }

    private fun initARouter(mApplication: Application) {
        Logger.log("initARouter")
        // Logging and debug mode are switched on before ARouter.init so that they apply to it.
        if (CommonConstants.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        Logger.log("initARouter start")
        RouteTables.register()
        ARouter.init(mApplication)
        Logger.log("initARouter end")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
        applicationDelegate.attachBaseContext(base)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        applicationDelegate.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        applicationDelegate.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        applicationDelegate.onTrimMemory(level)
    }
}
