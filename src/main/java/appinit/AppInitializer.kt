package appinit

import android.app.Application
import com.lib.core.logger.Logger
import com.module.base.netty.NettyHelper
import com.module.base.third.baichuan.BaiChuanHelper
import com.module.base.third.csj.TTAdManagerHolder
import com.module.base.third.umeng.UMengUtils
import com.module.base.third.xi9y.XJYUtils

/**
 * The SDK set-up that waits for the user's agreement to the privacy terms: statistics and push,
 * the ad SDKs and the shopping SDK, and the UDP client of the local peer. Run once the agreement
 * is given, and at every later start.
 */
object AppInitializer {

    private var initialized = false

    @JvmStatic
    fun init(application: Application) {
        if (initialized) return
        initialized = true
        Logger.log("AppInitializer init")
        UMengUtils.initUMeng(application)
        TTAdManagerHolder.init(application)
        XJYUtils.init()
        BaiChuanHelper.init(application)
        // NettyHelper.start blocks until the channel closes, so it gets a thread of its own.
        Thread({ NettyHelper.start() }, "netty-udp").start()
    }
}
