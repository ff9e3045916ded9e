/*
 * Adds a fixed set of device, app and user query parameters to each outgoing request URL and, when
 * a token is stored, a bearer Authorization header. On each call it first runs checkAndRequestOaid
 * when AppUtils.isGreaterThanQ is true and checkAndRequestDeviceId otherwise, then reads values
 * from DeviceConstant and UserUtils. Only the URL and headers change. The method and body are
 * carried over, and the rebuilt request goes on through the chain, where RefreshTokenInterceptor
 * may later replace its Authorization header.
 */
package com.lib.network.interceptor

import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.utils.AppUtils
import com.lib.model.helper.UserUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicParamInterceptor : Interceptor {

    /**
     * Query parameter names. Every one of them is appended in intercept, so changing a value
     * changes the key the server receives.
     */
    companion object {
        //应用版本
        const val VERSION_NAME = "verName"
        const val VERSION_CODE = "verCode"
        const val CHANNEL = "channel"
        const val USER_ID = "userId"
        const val DEVICE_ID = "deviceId"
        const val DEVICE_IDS = "deviceIds"


        //屏幕分辨率
        const val PHONE_RESOLUTION = "phoneResolution"

        //手机供应商
        const val PHONE_PROVIDER = "phoneProvider"

        //手机的版本型号
        const val PHONE_MODEL = "phoneModel"

        //品牌
        const val BRAND = "brand"

        //产商
        const val MANUFACTURER = "manufacturer"

        const val MACHINE = "machine"

        //mac地址
        const val MAC = "mac"

        //安卓系统版本
        const val OS_VERSION = "osVersion"
        //安卓sdk版本
        const val SDK_INT = "sdkInt"

        //是否有SIM卡
        const val HAS_SIM_CARD = "hasSimCard"

        //是否模拟器
        const val IS_EMULATOR = "isEmulator"

        //设备ID
        const val IMEI_ID = "imei"
        //设备ID2
        const val IMEI2_ID = "imei2"
        //安卓ID
        const val ANDROID_ID = "androidId"
        //OAID,安卓Q以上使用
        const val OAID = "oaid"
        //MEID
        const val MEID_ID = "meid"

        const val IMSI = "imsi"

        //包名
        const val PACKAGE_NAME = "packageName"

        //热修复id
        const val TINKER_ID = "tinkerId"
        const val KEY_CODE = "keycode"

        const val PHOME_TYPE = "phoneType"

        //友盟OAID
        const val OAID_UM = "umoaid"

        const val OAID_CN = "cnoaid"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // Runs on every request, before any DeviceConstant field is read below.
        if (AppUtils.isGreaterThanQ()) {
            DeviceInfoUtils.checkAndRequestOaid()
        } else {
            DeviceInfoUtils.checkAndRequestDeviceId()
        }
        val userId = UserUtils.getUserId()
        val keycode = UserUtils.getKeyCode()
        //获取request的创建者builder
        val httpUrlBuilder = originRequest.url.newBuilder()
        // addQueryParameter appends rather than replaces, so a key already in the original URL is
        // sent twice, and the builder percent-encodes each value. phoneType is always the literal
        // 2.
        httpUrlBuilder.addQueryParameter(PHOME_TYPE, "2")
        httpUrlBuilder.addQueryParameter(IMEI_ID, DeviceConstant.imei)
        httpUrlBuilder.addQueryParameter(IMEI2_ID, DeviceConstant.imei2)
        httpUrlBuilder.addQueryParameter(MEID_ID, DeviceConstant.meid)
        httpUrlBuilder.addQueryParameter(DEVICE_ID, DeviceConstant.deviceId)
        httpUrlBuilder.addQueryParameter(DEVICE_IDS, DeviceConstant.deviceIds)
        httpUrlBuilder.addQueryParameter(ANDROID_ID, DeviceConstant.androidId)
        httpUrlBuilder.addQueryParameter(OAID, DeviceConstant.msaOAID)
        httpUrlBuilder.addQueryParameter(OAID_UM, DeviceConstant.umOAID)
        httpUrlBuilder.addQueryParameter(OAID_CN, DeviceConstant.cnOAID)
        httpUrlBuilder.addQueryParameter(SDK_INT, DeviceConstant.osVersionCode.toString())
        httpUrlBuilder.addQueryParameter(IMSI, DeviceConstant.deviceId)
        httpUrlBuilder.addQueryParameter(BRAND, DeviceConstant.brand)
        httpUrlBuilder.addQueryParameter(PHONE_MODEL, DeviceConstant.phoneModel)
        httpUrlBuilder.addQueryParameter(MACHINE, DeviceConstant.machine)
        httpUrlBuilder.addQueryParameter(MAC, DeviceConstant.mac)
        httpUrlBuilder.addQueryParameter(OS_VERSION, DeviceConstant.osVersion)
        httpUrlBuilder.addQueryParameter(PHONE_RESOLUTION, DeviceConstant.phoneResolution)
        httpUrlBuilder.addQueryParameter(PHONE_PROVIDER, DeviceConstant.phoneProvider)
        // Booleans and numbers go through toString, so a true flag is sent as the text "true".
        httpUrlBuilder.addQueryParameter(HAS_SIM_CARD, (DeviceConstant.hasSimCard).toString())
        httpUrlBuilder.addQueryParameter(MANUFACTURER, DeviceConstant.manufacturer)
        httpUrlBuilder.addQueryParameter(IS_EMULATOR, (DeviceConstant.isEmulator).toString())
        httpUrlBuilder.addQueryParameter(CHANNEL, DeviceConstant.channel)
        httpUrlBuilder.addQueryParameter(VERSION_CODE, DeviceConstant.appVerCode.toString())
        // verName is a literal here, while verCode is read from DeviceConstant.
        httpUrlBuilder.addQueryParameter(VERSION_NAME, "2.0.3")
        httpUrlBuilder.addQueryParameter(PACKAGE_NAME, DeviceConstant.appPackageName)
        httpUrlBuilder.addQueryParameter(TINKER_ID, DeviceConstant.commitID)
        httpUrlBuilder.addQueryParameter(USER_ID, userId.toString())
        httpUrlBuilder.addQueryParameter(KEY_CODE, keycode)
        //新的请求
        val newUrlBuild = httpUrlBuilder.build()
        //注意这是个新的 Builder -  requestBuilder
        val requestBuilder = originRequest.newBuilder()
        //重新设置url
        requestBuilder.url(newUrlBuild)
        // The header is added only for a non-empty token, in the form "bearer <token>". addHeader
        // appends, so an Authorization header already on the original request stays alongside it.
        val token = UserUtils.getToken()
        if (token.isNotEmpty()) {
            requestBuilder.addHeader("Authorization", "bearer $token")
        }
        // Method and body are set back from the original request, so a POST body passes through
        // untouched and only the URL and headers differ.
        requestBuilder.method(originRequest.method, originRequest.body)
        return chain.proceed(requestBuilder.build())
    }
}
