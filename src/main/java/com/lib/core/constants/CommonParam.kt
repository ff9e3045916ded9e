/*
 * Holds string key names for common parameters, shared so that every caller uses the same
 * spelling.
 */
package com.lib.core.constants

/**
 * Each key is a compile-time constant, so its value is copied into every class that reads it.
 */
class CommonParam {
    companion object {
        /** app渠道 */
        const val APP_CHANNEL = "channel"

        /** 应用类型APP_TYPE */
        const val APP_TYPE = "ctype"

        /** 客户端版本号 */
        const val APP_VERSION = "cversion"

        const val APP_VERSION_NAME = "version_name"

        /** 操作系统 */
        const val OS_VERSION = "osversion"

        /** 手机类型 */
        const val PHONE_TYPE = "phonetype"

        /** Android ID */
        const val ANDROID_ID = "osversion"

        /** tinker id */
        const val APP_TINKER_ID = "tinkerid"

        /** 设备ID */
        const val DEVICE_ID = "android_id"

        /** 序列码 */
        const val SERIAL_NO = "serialno"

        const val SUBSCRIBER_ID = "subscriberid"

        const val MAC_ADDRESS = "mac"

        const val CPU_ABI = "cpuabi"
    }
}
