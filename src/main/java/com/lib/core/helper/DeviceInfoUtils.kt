/*
 * Gathers device identifiers and screen metrics into the shared DeviceConstant and GlobalVariable
 * holders, and most identifier reads only run after SPManager.showAgree() returns true. On Android
 * Q and above, the OAID is fetched asynchronously from two sources, Umeng and DeviceHelper. Each
 * source stores its own raw value, then calls initOaid to choose msaOAID, preferring the Umeng
 * value. Below Q, hardware IDs (device ID, two IMEI slots and MEID) are requested instead.
 * verifyOaid is the validity test for OAIDs and hardware IDs alike, and the check-and-request
 * methods throttle repeat fetches to one per 3000 ms through the AtomicLong timestamps.
 */
package com.lib.core.helper

import android.annotation.SuppressLint
import android.content.Context

import com.lib.core.logger.Logger

import com.lib.core.app.ApplicationHolder
import com.lib.core.constants.DeviceConstant
import com.lib.core.constants.GlobalVariable
import com.lib.core.msa.DeviceHelper
import com.lib.core.msa.DeviceInfo
import com.lib.core.utils.AppUtils
import com.lib.core.utils.SPManager
import com.lib.core.utils.ScreenUtils
import com.lib.core.utils.Utils
import com.lib.core.utils.VersionCodeUtil
import com.umeng.commonsdk.UMConfigure

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal object DeviceInfoUtils {

    /**
     * Stores the DeviceHelper OAID in cnOAID, using "0" when it is null, before handing the whole
     * DeviceInfo to the callback, so the callback can rely on cnOAID already being set.
     */
    @JvmStatic
    fun getCnOaid(context: Context = Utils.getContext(), callback: (DeviceInfo) -> Unit) {
        Logger.debug("getCnOaid ")
        DeviceHelper.getOAID(context) {
            Logger.debug("getCnOaid oaid:%s", it.oaid)
            DeviceConstant.cnOAID = it.oaid ?: "0"
            callback.invoke(it)
        }
    }

    /**
     * Fills in the package name, screen size, action-bar height, channel and patch and download
     * paths, with no agreement check. A zero or negative measured height or width leaves the
     * previous global untouched. A non-positive action-bar height falls back to 70 dp converted to
     * pixels.
     */
    @JvmStatic
    fun getDeviceConfig(context: Context) {
        DeviceConstant.appPackageName = context.applicationContext.packageName
        val height = ScreenUtils.getScreenRealHeight()
        val width = ScreenUtils.getScreenRealWidth()
        val actionBarHeight = ScreenUtils.getActionBarHeight()
        if (height > 0) {
            GlobalVariable.SCREEN_HEIGHT = height
        }
        if (width > 0) {
            GlobalVariable.SCREEN_WIDTH = width
        }
        GlobalVariable.ACTIONBAR_HEIGHT =
            if (actionBarHeight <= 0) ScreenUtils.dip2px(70) else actionBarHeight

        // Height comes first: a screen 2400 high and 1080 wide gives "2400+1080".
        DeviceConstant.phoneResolution =
            GlobalVariable.SCREEN_HEIGHT.toString() + "+" + GlobalVariable.SCREEN_WIDTH
        DeviceConstant.channel = getDollyChannel(context)

        GlobalVariable.PATCH_PATH = AppUtils.getPatchPath(context)
        GlobalVariable.DOWNLOAD_PATH = AppUtils.getDownPath(context)
        Logger.debug("getDeviceConfig SCREEN_HEIGHT:%s", GlobalVariable.SCREEN_HEIGHT)
        Logger.debug("getDeviceConfig SCREEN_WIDTH:%s", GlobalVariable.SCREEN_WIDTH)
        Logger.debug("getDeviceConfig ACTIONBAR_HEIGHT:%s", GlobalVariable.ACTIONBAR_HEIGHT)
        Logger.debug("getDeviceConfig PATCH_PATH:%s", GlobalVariable.PATCH_PATH)
        Logger.debug("getDeviceConfig DOWNLOAD_PATH:%s", GlobalVariable.DOWNLOAD_PATH)
        Logger.debug("getDeviceConfig phoneModel:%s", DeviceConstant.phoneModel)
        Logger.debug("getDeviceConfig osVersion:%s", DeviceConstant.osVersion)
        Logger.debug("getDeviceConfig phoneType:%s", DeviceConstant.phoneType)
        Logger.debug("getDeviceConfig CPU_ABI:%s", DeviceConstant.CPU_ABI)
        Logger.debug("getDeviceConfig tinkerID:%s", DeviceConstant.commitID)
        Logger.debug("getDeviceConfig clipBoard:%s", DeviceConstant.clipBoard)
    }

    /**
     * Runs the identifier reads that follow agreement, storing "0" when the Android ID is null.
     * checkAndRequestOaid goes through the agreement and 3000 ms throttle checks, while the
     * getOaid call after it does not.
     */
    @JvmStatic
    fun getDeviceInfoAgree(context: Context) {
        DeviceConstant.androidId = getAndroidId(context) ?: "0"

        DeviceConstant.channel = getDollyChannel(context)
        getXWAccountCode()
        checkAndRequestOaid()
        getOaid {}
        Logger.debug("getDeviceConfig androidId:%s", DeviceConstant.androidId)
        Logger.debug("getDeviceConfig channel:%s", DeviceConstant.channel)
    }

    /**
     * Below Android Q, this reports true at once without fetching anything. Otherwise both sources
     * are queried and the callback fires once per reply, each time receiving whether the other
     * source has already answered, so the reply that arrives second passes true.
     */
    @JvmStatic
    fun getOaid(context: Context = Utils.getContext(), callback: (Boolean) -> Unit) {
        Logger.debug("getOaid ")
        if (!AppUtils.isGreaterThanQ()) {
            callback.invoke(true)
            return
        }
        var hasUm = false
        var hasCN = false
        getUmOaid {
            Logger.debug("getOaid  getUmOaid it:$it")
            initOaid()
            hasUm = true
            callback.invoke(hasCN)
        }
        getCnOaid {
            Logger.debug("getOaid  getCnOaid it:$it")
            initOaid()
            hasCN = true
            callback.invoke(hasUm)
        }
    }

    /**
     * A null Umeng result becomes "0" both in umOAID and in the value passed to the callback.
     */
    @JvmStatic
    fun getUmOaid(context: Context = Utils.getContext(), callback: (String) -> Unit) {
        Logger.debug("getUmOaid ")
        UMConfigure.getOaid(context) {
            Logger.debug("getUmOaid oaid:%s", it)
            DeviceConstant.umOAID = it ?: "0"
            callback.invoke(it ?: "0")
        }
    }

    /**
     * Picks the Umeng value when it passes verifyOaid, else the DeviceHelper value; if neither
     * passes, msaOAID keeps whatever it held.
     */
    private fun initOaid() {
        if (verifyOaid(DeviceConstant.umOAID)) {
            Logger.debug("initOaid umOAID:${DeviceConstant.umOAID}")
            DeviceConstant.msaOAID = DeviceConstant.umOAID
        } else if (verifyOaid(DeviceConstant.cnOAID)) {
            Logger.debug("initOaid cnOAID:${DeviceConstant.cnOAID}")
            DeviceConstant.msaOAID = DeviceConstant.cnOAID
        }
    }

    /**
     * Pre-Q path for hardware IDs. It stops without agreement, when deviceId and at least one of
     * imei, imei2 or meid already pass verifyOaid, or when the last request was under 3000 ms ago.
     * The timestamp is set before getDeviceInfo runs, so a read that yields nothing still blocks
     * retries for that window.
     */
    fun checkAndRequestDeviceId() {
        if (AppUtils.isGreaterThanQ())
            return
        if (!SPManager.showAgree()) return
        if (checkValidAllDevice()) return
        val current = System.currentTimeMillis()
        if (current - lastRequestDeviceTime.get() < 3000)
            return
        lastRequestDeviceTime.set(current)
        getDeviceInfo()
    }

    /**
     * If msaOAID is invalid, this re-runs the full getOaid and stops. Otherwise only the sources
     * whose own value is invalid are queried again, and each then re-runs initOaid, so msaOAID can
     * switch to a Umeng value once that arrives valid.
     */
    fun checkAndRequestOaid() {
        if (!SPManager.showAgree()) return
        if (!AppUtils.isGreaterThanQ())
            return
        val current = System.currentTimeMillis()
        if (current - lastRequestTime.get() < 3000)
            return
        lastRequestTime.set(current)
        if (!verifyOaid(DeviceConstant.msaOAID)) {
            getOaid(callback = {})
            return
        }
        if (!verifyOaid(DeviceConstant.cnOAID)) {
            getCnOaid(callback = { initOaid() })
        }
        if (!verifyOaid(DeviceConstant.umOAID)) {
            getUmOaid(callback = { initOaid() })
        }
    }

    /**
     * True when any of the three OAIDs contains LIMIT_ZERO. The "0" placeholder used for missing
     * values never matches, being shorter than four characters.
     */
    fun checkOaidLimit(): Boolean {
        return checkOaidLimit(DeviceConstant.msaOAID)
                || checkOaidLimit(DeviceConstant.umOAID)
                || checkOaidLimit(DeviceConstant.cnOAID)
    }

    /**
     * True when any of the three OAIDs is shorter than LENGTH_MIN_OAID, which includes the
     * one-character "0" placeholder.
     */
    fun checkOaidSupport(): Boolean {
        return DeviceConstant.msaOAID.length < LENGTH_MIN_OAID
                || DeviceConstant.umOAID.length < LENGTH_MIN_OAID
                || DeviceConstant.cnOAID.length < LENGTH_MIN_OAID
    }

    fun checkValidAllDevice(): Boolean {
        return verifyOaid(DeviceConstant.deviceId)
                && (verifyOaid(DeviceConstant.imei)
                || verifyOaid(DeviceConstant.imei2)
                || verifyOaid(DeviceConstant.meid))
    }


    /**
     * Requires msaOAID, plus at least one of the two source values, to pass verifyOaid.
     */
    fun checkValidAllOaid(): Boolean {
        return verifyOaid(DeviceConstant.msaOAID)
                && (verifyOaid(DeviceConstant.umOAID)
                || verifyOaid(DeviceConstant.cnOAID))
    }

    private fun checkOaidLimit(oaid: String): Boolean {
        return oaid.contains(LIMIT_ZERO)
    }

    /**
     * A value passes only if it is non-null, longer than 8 characters and free of four consecutive
     * zeros; a value of exactly 8 characters fails, as does the "0" placeholder.
     */
    fun verifyOaid(oaid: String?): Boolean {
        return oaid != null
                && !oaid.isEmpty()
                && oaid.length > LENGTH_MIN_OAID
                && !oaid.contains(LIMIT_ZERO)
    }

    const val LIMIT_ZERO = "0000"
    const val COUNT_LIMIT_ZERO = 6
    const val LENGTH_MIN_OAID = 8
    /**
     * Epoch-millisecond times of the last OAID and hardware-ID requests, compared against the 3000
     * ms window.
     */
    val lastRequestTime = AtomicLong(0)
    val lastRequestDeviceTime = AtomicLong(0)
    private val haveRequest = AtomicBoolean(false)

    /**
     * Reports false through the callback when there is no agreement or haveRequest is set; below Q
     * it runs the synchronous hardware-ID read.
     */
    fun getDeviceInfo(callback: (Boolean) -> Unit) {
        if (!SPManager.showAgree()) {
            callback.invoke(false)
            return
        }
        if (haveRequest.get()) {
            callback.invoke(false)
            return
        }
        if (!VersionCodeUtil.isAboveQ()) {
            getDeviceInfo()
        }
    }

    /**
     * Reads only identifiers that do not already pass verifyOaid and stores "0" for null results.
     * It then rebuilds deviceIds as the four values, each followed by a comma, e.g. "A,B,C,D,".
     */
    @SuppressLint("MissingPermission")
    fun getDeviceInfo() {
        if (!SPManager.showAgree()) return
        val ctx = ApplicationHolder.application
        if (!verifyOaid(DeviceConstant.deviceId)) {
            DeviceConstant.deviceId = getDeviceId() ?: "0"
        }
        if (!verifyOaid(DeviceConstant.imei)) {
            DeviceConstant.imei = getImei(ctx, 0) ?: "0"
        }
        if (!verifyOaid(DeviceConstant.imei2)) {
            DeviceConstant.imei2 = getImei(ctx, 1) ?: "0"
        }
        if (!verifyOaid(DeviceConstant.meid)) {
            DeviceConstant.meid = getMeid(ctx) ?: "0"
        }
        DeviceConstant.deviceIds =
            "${DeviceConstant.deviceId},${DeviceConstant.imei},${DeviceConstant.imei2},${DeviceConstant.meid},"
    }

    /**
     * deviceIds is first taken from AppUtils.getDeviceList(), but getDeviceInfo overwrites it
     * whenever agreement has been given.
     */
    @JvmStatic
    fun getDevicePermission(context: Context) {
        DeviceConstant.deviceIds = AppUtils.getDeviceList() ?: "0"
        getDeviceInfo()

        DeviceConstant.hasSimCard = AppUtils.hasSimCard()
        DeviceConstant.serialNo = getSerialNumber()

        DeviceConstant.subscriberId = "0"
        DeviceConstant.mac = getMacDefault() ?: "0"
        // On Q and above phoneCode is msaOAID, and a null or empty msaOAID is itself set to "0"
        // first; below Q it is deviceId.
        DeviceConstant.phoneCode = if (VersionCodeUtil.isAboveQ()) {
            if (DeviceConstant.msaOAID.isNullOrEmpty()) {
                DeviceConstant.msaOAID = "0"
            }
            DeviceConstant.msaOAID
        } else {
            DeviceConstant.deviceId
        }
        Logger.debug("getDevicePermission deviceId:%s", DeviceConstant.deviceId)
        Logger.debug("getDevicePermission serialNo:%s", DeviceConstant.serialNo)
        Logger.debug("getDevicePermission subscriberId:%s", DeviceConstant.subscriberId)
        Logger.debug("getDevicePermission mac:%s", DeviceConstant.mac)
        Logger.debug("getDevicePermission phoneCode:%s", DeviceConstant.phoneCode)
    }
}
