/*
 * Holds process-wide, mutable device and app details in companion fields. The companion's init
 * block runs once, when the class is first loaded, and assigns every lateinit field, so none of
 * them throws when read afterwards. Brand, OS version, manufacturer and model come from Build, and
 * the CPU ABI comes from AppUtils.getCpuAbi. Identifiers start at AppConfig defaults and can be
 * overwritten later, since every field except the two constants is a var.
 */
package com.lib.core.constants

import android.os.Build
import com.lib.core.utils.AppUtils

class DeviceConstant {
    companion object {
        @JvmField
        var isLimited: Boolean = false

        /** 客户端版本名 */
        const val appVersionName = "2.0.3"
        lateinit var androidId: String
        @JvmField
        var appPackageName: String = "com.elritia.kakawan"

        /** 客户端版本 */
        @JvmField
        var appVerCode: Int = 203

        /** 品牌 */
        lateinit var brand: String

        /** 厂家 */
        lateinit var manufacturer: String

        /** 系统版本 */
        lateinit var osVersion: String
        /** 系统版本*/
        @JvmField
        var osVersionCode: Int


        /** 设备ID*/
        lateinit var deviceId: String

        /** 手机识别码(IMEI码) */
        lateinit var phoneCode: String

        lateinit var deviceIds: String

        /** MAC地址 */
        lateinit var mac: String

        /** 手机类型 */
        lateinit var phoneType: String

        /** 硬件名称 */
        lateinit var machine: String

        /** 型号 */
        lateinit var phoneModel: String

        /** 运营商 */
        lateinit var phoneProvider: String

        /** 序列码 */
        lateinit var serialNo: String

        /**  解析度 */
        @JvmField
        var phoneResolution: String = "1080*1920"

        @JvmField
        var hasSimCard: Boolean = true

        /** 剪切板 */
        lateinit var clipBoard: String

        /** oaid 数据 */
        lateinit var msaOAID: String
        lateinit var umOAID: String
        @JvmField
        var isSupportMsa: Boolean = true
        @JvmField
        var isEmulator: Boolean = false

        /** 友盟推送的token */
        lateinit var umDeviceToken: String
        lateinit var channel: String

        /** 是否开启域名过滤 */
        @JvmField
        var needFilterNet = false

        /**
         * A fixed number, separate from the phoneType string field that init fills from
         * Build.BRAND.
         */
        const val PHONE_TYPE = 2

        lateinit var imei: String
        lateinit var cnOAID: String
        lateinit var inviteCode: String
        lateinit var imei2: String
        lateinit var meid: String
        lateinit var subscriberId: String

        lateinit var blackBox: String
        lateinit var commitID: String
        lateinit var CPU_ABI: String

        /**
         * Runs before any companion field is first read. osVersionCode has no initializer, so this
         * block must assign it.
         */
        init {
            brand = Build.BRAND
            osVersion = Build.VERSION.RELEASE
            // SDK_INT is the API level as an integer, while osVersion holds the release string.
            osVersionCode = Build.VERSION.SDK_INT
            deviceId = AppConfig.DEFAULT_DEVICE_ID
            phoneCode = AppConfig.DEFAULT_DEVICE_ID
            imei = AppConfig.DEFAULT_DEVICE_ID
            imei2 = AppConfig.DEFAULT_DEVICE_ID
            meid = AppConfig.DEFAULT_DEVICE_ID
            deviceIds = AppConfig.DEFAULT_DEVICE_ID
            subscriberId = AppConfig.DEFAULT_DEVICE_ID
            serialNo = AppConfig.DEFAULT_DEVICE_ID
            mac = AppConfig.DEFAULT_MAC
            phoneType = Build.BRAND
            manufacturer = Build.MANUFACTURER
            // Brand and model are joined with no separator; for example, brand X and model Y give
            // XY.
            machine = Build.BRAND + Build.MODEL
            phoneModel = Build.MODEL
            phoneProvider = "1"
            androidId = AppConfig.DEFAULT_ANDROID_ID
            hasSimCard = true
            isSupportMsa = true
            msaOAID = AppConfig.DEFAULT_OAID
            umOAID = AppConfig.DEFAULT_OAID
            cnOAID = AppConfig.DEFAULT_OAID
            inviteCode = AppConfig.DEFAULT_OAID
            clipBoard = AppConfig.DEFAULT_ANDROID_ID
            channel = AppConfig.DEFAULT_CHANNEL
            umDeviceToken = AppConfig.DEFAULT_OAID
            // The only field here filled by a method call rather than by a Build field or a
            // default.
            CPU_ABI = AppUtils.getCpuAbi()
            commitID = AppConfig.DEFAULT_OAID
            blackBox = AppConfig.DEFAULT_OAID
        }
    }
}
