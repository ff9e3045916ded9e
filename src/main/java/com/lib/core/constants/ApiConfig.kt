/*
 * Holds the network host constants and the selected environment, which is one of the NetEnviron
 * values. currentEnvironConfig reads the environment lazily and caches it after loading the value
 * stored under KEY_ENVIRON_TYPE. setCurrentEnvironConfig updates both the cache and storage.
 * getHost maps the cached environment to a base address, and getEnvironConfig and getEnvironStr
 * supply labelled entries for each environment.
 */
package com.lib.core.constants

import com.lib.core.utils.SPUtils
import java.util.concurrent.atomic.AtomicLong

object ApiConfig {

    /** 是否开启域名过滤 */
    @JvmStatic
    var needFilterNet = false

    const val NEED_FILTER_NET = false

    const val HOST_PRE_URL = "https://api.example/"

    const val HOST_TEST_URL = "https://api.example/"

    const val HOST_DEV_URL = "https://api.example/"

    /**
     * Default host; EnvironConfig uses it when no host is passed.
     */
    const val HOST = HOST_PRE_URL

    /** 仙玩 */
    const val HOST_XW = "https://h5.17xianwan.com/"

    // 服务器时间戳
    val serverTime = AtomicLong()

    const val KEY_ENVIRON_TYPE = "key_environ_type"

    /** 当前环境 */
    private var currentEnviron: Int = -1

    const val AUTHORIZATION = "Authorization"
    /**
     * Prefix for the Authorization header value; the trailing space separates the scheme word from
     * the token that follows.
     */
    const val BEARER = "bearer "

    @JvmStatic
    val currentEnvironConfig: Int
        get() {
            // A negative cache means nothing has been loaded yet. The default is PRODUCT, because
            // CommonConstants.DEBUG is false. SPUtils.getInt under KEY_ENVIRON_TYPE then supplies
            // the value, with that default passed in.
            if (currentEnviron < 0) {
                currentEnviron = if (CommonConstants.DEBUG) NetEnviron.DEVELOP else NetEnviron.PRODUCT
                currentEnviron = SPUtils.getInstance().getInt(KEY_ENVIRON_TYPE, currentEnviron)
            }
            return currentEnviron
        }

    @JvmStatic
    fun getEnvironConfig(): List<EnvironConfig> {
        // Lists the four environments in NetEnviron order, each paired with HOST_PRE_URL.
        return mutableListOf<EnvironConfig>().apply {
            add(EnvironConfig(NetEnviron.PRODUCT, HOST_PRE_URL))
            add(EnvironConfig(NetEnviron.PRE, HOST_PRE_URL))
            add(EnvironConfig(NetEnviron.DEVELOP, HOST_PRE_URL))
            add(EnvironConfig(NetEnviron.TEST, HOST_PRE_URL))
        }
    }

    @JvmStatic
    fun getEnvironStr(environ: Int): String {
        return when (environ) {
            NetEnviron.PRODUCT -> "正式"
            NetEnviron.PRE -> "预生产"
            NetEnviron.DEVELOP -> "开发"
            NetEnviron.TEST -> "测试"
            else -> HOST_PRE_URL
        }
    }

    @JvmStatic
    fun getHost(): String {
        // Evaluated only for its side effect: it loads currentEnviron before the when reads the
        // private field directly.
        currentEnvironConfig
        return when (currentEnviron) {
            NetEnviron.PRODUCT -> HOST_PRE_URL
            NetEnviron.PRE -> HOST_PRE_URL
            NetEnviron.DEVELOP -> HOST_PRE_URL
            // In the test environment, the JVM system property api.host overrides HOST_TEST_URL
            // when it is set.
            NetEnviron.TEST -> System.getProperty("api.host", HOST_TEST_URL)
            else -> HOST_PRE_URL
        }
    }



    @JvmStatic
    fun getXWHost(): String {
        return HOST_XW
    }


    @JvmStatic
    fun setCurrentEnvironConfig(environConfig: Int) {
        // Values outside PRODUCT..TEST (NetEnviron keeps these contiguous, 0 to 3) fall back to
        // PRODUCT; for example, 7 becomes 0.
        currentEnviron = if (environConfig in NetEnviron.PRODUCT..NetEnviron.TEST) {
            environConfig
        } else {
            NetEnviron.PRODUCT
        }
        // Saves the clamped value under the same key that currentEnvironConfig reads, so a later
        // lazy load returns it.
        SPUtils.getInstance().saveIntCommit(KEY_ENVIRON_TYPE, currentEnviron)
    }
}
