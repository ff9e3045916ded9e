/*
 * Holds application keys and IDs for third-party SDKs, grouped by service, each as a compile-time
 * string constant.
 */
package com.lib.core.constants

/**
 * Each value is inlined into every class that reads it, so changing a key requires recompiling
 * those readers.
 */
object ThirdConfig {
    /** 友盟 */
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    const val UMENG_PUSH_KEY = "YOUR_UMENG_PUSH_KEY"

    const val XQ_APP_ID = "YOUR_XQ_APP_ID"
    const val XQ_APP_SECRET = "YOUR_XQ_APP_SECRET"

    const val YW_APP_ID = "YOUR_YW_APP_ID"
    const val YW_APP_SECRET = "YOUR_YW_APP_SECRET"

    /** bugly */
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    /** 微信 */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /** QQ */
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /** 穿山甲 */
    const val CSJ_APP_ID = "YOUR_CSJ_APP_ID"

    /** 微博 */
    const val WEIBO_KEY = "YOUR_WEIBO_KEY"


}
