/*
 * Holds default string and number values used before the real device, identifier and channel
 * values are known.
 */
package com.lib.core.constants

class AppConfig {
    companion object {
        /** 渠道包的key */
        const val CHANNEL_KEY = "UMENG_CHANNEL"
        /**
         * DeviceConstant's init block assigns these defaults to its identifier fields.
         */
        const val DEFAULT_DEVICE_ID = "0"
        const val DEFAULT_ANDROID_ID = "0"
        const val DEFAULT_IMSI = "0"
        const val DEFAULT_MAC = "0"
        const val DEFAULT_OAID = "0"
        const val DEFAULT_OAID_LIMIT = "00000000-0000-0000-0000-000000000000"
        const val DEFAULT_HW_OAID = "00000000-0000-0000-0000-000000000000"
        const val ZERO_STRING = "0"
        const val ZERO = 0
        const val ONE_STRING = "1"
        const val DEFAULT_CHANNEL = "toutiao_01"
        const val DEFAULT_TINKER_ID = "2000300"

        /** 是否开启域名过滤 */
        const val NEED_FILTER_NET = false
    }
}
