/*
 * Top-level helpers that gather device and install identifiers: a channel value from manifest
 * meta-data or from getDollyToken, telephony IDs (IMEI, MEID, subscriber ID), the Wi-Fi MAC
 * address, the build serial, the CPU ABI and brand, and an account code read from the clipboard.
 * The telephony getters share one pattern: return null when VersionCodeUtil.isAboveQ() is true,
 * usually gate on READ_PHONE_STATE through hasDevicePermission, try the public TelephonyManager
 * API, then reflective calls, then the android.os.SystemProperties keys ril.gsm.imei and
 * ril.cdma.meid. Each later step runs only while the result is still empty. getDeviceId chains
 * getDeviceIdNormal and getDeviceIdByReflect, and getMac picks one of three MAC readers by API
 * level. Most lookups catch their exceptions and fall back to null, an empty string or a fixed
 * value, while the clipboard reader writes its result into DeviceConstant.clipBoard.
 */
package com.lib.core.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import channel.getDollyToken
import com.lib.core.app.ApplicationHolder
import com.lib.core.constants.DeviceConstant
import com.lib.core.utils.KeyboardUtils
import com.lib.core.utils.Utils
import com.lib.core.utils.VersionCodeUtil
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import com.lib.core.logger.Logger

/**
 * Looks up the ANDROID_ID key through Settings.System.getString on the application context's
 * resolver and returns whatever that yields, which may be null.
 */
fun getAndroidId(context: Context): String? {
    return Settings.System.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Returns the channel stored under a fixed meta-data key in the app's manifest. If the key is
 * missing, the metaData bundle is null or the lookup throws, the fixed default at the end is
 * returned instead.
 */
fun getChannel(context: Context): String {
    Logger.log("getChannel( context)")
    try {
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Any meta-data type is accepted and converted with toString, so a numeric value comes
        // back as its decimal text.
        val metaValue = applicationInfo.metaData["UMENG_CHANNEL"]
        if (metaValue != null) {
            return metaValue.toString()
        }
    } catch (e: Exception) {
        Logger.logError(e)
    }
    return "toutiao_01"
}

/**
 * Returns null when VersionCodeUtil.isAboveQ() is true or READ_PHONE_STATE is missing. Otherwise
 * it returns getDeviceIdNormal's result and falls back to getDeviceIdByReflect only when that
 * result is null or empty. The default context is ApplicationHolder.application, so callers
 * without a context can still use it.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getDeviceId(context: Context = ApplicationHolder.application): String? {
    var deviceId: String? = null
    if (VersionCodeUtil.isAboveQ()) {
        return deviceId
    }
    if (hasDevicePermission()) {
        deviceId = getDeviceIdNormal(context)
        if (deviceId.isNullOrEmpty()) {
            deviceId = getDeviceIdByReflect(context)
        }
    }
    return deviceId
}

/**
 * Looks TelephonyManager methods up by name at run time instead of calling them directly. It makes
 * no permission or isAboveQ check itself; getDeviceId only calls it after both gates pass.
 */
fun getDeviceIdByReflect(context: Context): String? {
    val tm = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var simSlotIndex = 0
    try {
        // getSlotIndex is resolved on the runtime class; if it is absent or fails, the slot stays
        // 0.
        val method = tm.javaClass.getMethod("getSlotIndex")
        simSlotIndex = method.invoke(tm) as Int
    } catch (e: Exception) {
        Logger.log("getDeviceIdByReflect  getSlotIndex e :$e")
    }
    var imei: String? = null
    var meid: String? = null
    try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // On API 26 and later it tries getImei for the detected slot, then slots 0 and 1,
                // and finally getMeid, keeping the first non-empty value. For example, if the
                // detected slot 1 is empty and slot 0 returns a value, the slot-0 value is kept.
                val method = tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                imei = method.invoke(tm, simSlotIndex) as String?
                if (TextUtils.isEmpty(imei)) {
                    imei = method.invoke(tm, 0) as String?
                }
                if (TextUtils.isEmpty(imei)) {
                    imei = method.invoke(tm, 1) as String?
                }
                if (TextUtils.isEmpty(imei)) {
                    imei = tm.javaClass.getMethod("getMeid").invoke(tm) as String?
                }
            }
            // On API 23 to 25 only the detected slot is queried, through getDeviceId(int).
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val method = tm.javaClass.getMethod("getDeviceId", Int::class.java)
                imei = method.invoke(tm, simSlotIndex) as String
            }
            else -> imei = null
        }
    } catch (e: Exception) {
        Logger.log("getDeviceIdByReflect get e :$e")
    }
    try {
        if (TextUtils.isEmpty(imei)) {
            // Last resort: calls the hidden SystemProperties.get(key, default) with an empty
            // default, so an absent property yields an empty string rather than null.
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            val gsm: CharSequence = method.invoke(null, "ril.gsm.imei", "") as String
            meid = method.invoke(null, "ril.cdma.meid", "") as String
            if (!TextUtils.isEmpty(gsm)) {
                // ril.gsm.imei may hold a comma-separated list. The first entry wins, and the
                // second is used only when the first is empty: ",B" gives B and "A,B" gives A. The
                // MEID property is used only when both are empty.
                val split = gsm.split(",".toRegex())
                imei = split[0]
                if (split.size > 1 && TextUtils.isEmpty(imei)) {
                    imei = split[1]
                }
            }
            if (TextUtils.isEmpty(imei)) {
                imei = meid
            }
        }
    } catch (e: Exception) {
        Logger.log("getDeviceIdByReflect  SystemProperties e :$e")
    }
    return imei
}

/**
 * Reads the device ID through public TelephonyManager calls in three rounds, each run only while
 * the value is still empty. The rounds are the legacy deviceId then slot 0, then slots 0 and 1
 * plus the MEID, then system properties. Returns null when VersionCodeUtil.isAboveQ() is true or
 * READ_PHONE_STATE is not granted.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getDeviceIdNormal(context: Context): String? {
    if (VersionCodeUtil.isAboveQ()) {
        return null
    }
    if (!hasDevicePermission()) {
        return null
    }
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var imei: String? = null
    try {
        imei = tm.deviceId
        if (TextUtils.isEmpty(imei)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei(0)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = tm.getDeviceId(0)
            }
        }
    } catch (ignored: Exception) {
    }
    if (TextUtils.isEmpty(imei)) {
        // Runs when the first round threw or came back empty. Swallowing exceptions per round lets
        // the later rounds still run.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei(0)
                if (TextUtils.isEmpty(imei)) {
                    imei = tm.getImei(1)
                }
                if (TextUtils.isEmpty(imei)) {
                    imei = tm.getMeid()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = tm.getDeviceId(0)
                if (TextUtils.isEmpty(imei)) {
                    imei = tm.getDeviceId(1)
                }
            }
        } catch (e: Exception) {
        }
    }
    if (TextUtils.isEmpty(imei)) {
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get", String::class.java, String::class.java)
            val gsm: CharSequence = getMethod.invoke(null, "ril.gsm.imei", "") as String
            val meid = getMethod.invoke(null, "ril.cdma.meid", "") as String
            if (!TextUtils.isEmpty(gsm)) {
                // Unlike getDeviceIdByReflect, the second comma-separated entry replaces the first
                // whenever it exists, and a non-empty MEID property overrides both. For example,
                // gsm "A,B" with meid "M" returns M, and with an empty meid returns B.
                // dropLastWhile strips trailing empty entries, so "A," yields just A.
                val ret = gsm.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                imei = ret[0]
                if (ret.size > 1) {
                    imei = ret[1]
                }
            }
            if (!TextUtils.isEmpty(meid)) {
                imei = meid
            }
        } catch (ignored: Exception) {
        }
    }
    return imei
}

/**
 * Returns the first entry of Build.SUPPORTED_ABIS, which lists ABIs in order of preference, when
 * VersionCodeUtil.isAboveL() is true, and the older Build.CPU_ABI field otherwise.
 */
fun getCpuAbi(): String {
    return if (VersionCodeUtil.isAboveL()) {
        Build.SUPPORTED_ABIS[0]
    } else {
        Build.CPU_ABI
    }
}

fun getDeviceBrand(): String {
    return Build.BRAND
}

/**
 * Tries in order the subscriber ID, the SIM operator code, a reflective getSubscriberIdGemini(1),
 * the subscriberId of the phone service named by PhoneFactory.getServiceName("phone", 1), and
 * finally the SIM serial of slot 1. It returns null when isAboveQ is true and makes no permission
 * check of its own.
 */
@SuppressLint("MissingPermission")
fun getImsID(): String? {
    if (VersionCodeUtil.isAboveQ()) {
        return null
    }
    var imei: String? = ""
    val tm: TelephonyManager
    try {
        tm = Utils.getContext().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        imei = tm.subscriberId
        if (imei == null || "" == imei) {
            imei = tm.simOperator
        }
        if (imei == null || "" == imei) {
            try {
                // Each reflective attempt sets the value to null on any failure, so the next
                // fallback's empty check still fires.
                val getSubscriberIdGemini = tm.javaClass.getDeclaredMethod("getSubscriberIdGemini", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                getSubscriberIdGemini.isAccessible = true
                imei = getSubscriberIdGemini.invoke(tm, 1) as String
            } catch (e: Exception) {
                imei = null
            }
        }
        if (imei == null || "" == imei) {
            try {
                val cl = Class.forName("com.android.internal.telephony.PhoneFactory")
                val getServiceName = cl.getMethod("getServiceName", String::class.java, Int::class.javaPrimitiveType)
                val serviceName = getServiceName.invoke(cl, "phone", 1) as String
                val tm1 = Utils.getContext().applicationContext.getSystemService(serviceName) as TelephonyManager
                imei = tm1.subscriberId
            } catch (e: Exception) {
                imei = null
            }
        }
        // The last fallback returns directly, so a null SIM serial is handed back as it is rather
        // than reaching the final return.
        if (imei == null || "" == imei) {
            var imsi: String?
            try {
                val getSimSerialNumberGemini = tm.javaClass.getDeclaredMethod("getSimSerialNumber", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                getSimSerialNumberGemini.isAccessible = true
                imsi = getSimSerialNumberGemini.invoke(tm, 1) as String
            } catch (e: Exception) {
                imsi = null
            }
            return imsi
        }
    } catch (e: Exception) {
        // Only failures outside the inner try blocks reach here, such as the service lookup or the
        // first two TelephonyManager reads. They yield the string "0" rather than null.
        return "0"
    }

    return imei
}

/**
 * Returns getDollyToken's value, or the same fixed default as getChannel when that value is null
 * or the call throws. The exception is dropped without logging.
 */
fun getDollyChannel(context: Context): String {
    var dollyToken = "toutiao_01"
    try {
        val token = getDollyToken(context)
        if (token != null) {
            dollyToken = token
        }
    } catch (e: Exception) {
    }

    return dollyToken
}

/**
 * Reads the IMEI for one SIM slot: getImei on API 26 and later, getDeviceId(slot) on 23 to 25, and
 * the legacy deviceId when that is empty. The same attempt runs a second time if the first left
 * the value empty, and then the ril.gsm.imei property is read. Returns null when isAboveQ is true
 * or READ_PHONE_STATE is missing.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getImei(context: Context, simSlotIndex: Int): String? {
    if (VersionCodeUtil.isAboveQ()) {
        return null
    }
    if (!hasDevicePermission()) {
        return null
    }

    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var imei: String? = null
    try {
        imei = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> tm.getImei(simSlotIndex)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> tm.getDeviceId(simSlotIndex)
            else -> null
        }
        if (TextUtils.isEmpty(imei)) {
            imei = tm.deviceId
        }
    } catch (e: Exception) {
    }

    if (TextUtils.isEmpty(imei)) {
        try {
            imei = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> tm.getImei(simSlotIndex)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> tm.getDeviceId(simSlotIndex)
                else -> imei
            }
            if (TextUtils.isEmpty(imei)) {
                imei = tm.deviceId
            }
        } catch (e: Exception) {
        }

    }
    if (TextUtils.isEmpty(imei)) {
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get", String::class.java, String::class.java)
            val imeiString = getMethod.invoke(null, "ril.gsm.imei", "") as String
            if (!TextUtils.isEmpty(imeiString)) {
                //the prop has the imei list splited by comma, format:xxxx,xxxx
                val ret = imeiString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                imei = ret[0]
                // Only slot 1 takes the second list entry; slot 0 and every other index get the
                // first. For example, "A,B" gives B for slot 1 and A for slot 2.
                if (simSlotIndex == 1 && ret.size > 1) {
                    imei = ret[1]
                }
            }
        } catch (ignored: Exception) {
        }

    }

    return imei
}

/**
 * Follows the same structure as getImei for the MEID: tm.meid on API 26 and later, else the legacy
 * deviceId, repeated once, then the ril.cdma.meid property.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getMeid(context: Context): String? {
    if (VersionCodeUtil.isAboveQ()) {
        return null
    }
    if (!hasDevicePermission()) {
        return null
    }
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var meid: String? = null
    try {
        meid = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> tm.meid
            else -> null
        }
        if (TextUtils.isEmpty(meid)) {
            meid = tm.deviceId
        }
    } catch (e: Exception) {
    }

    if (TextUtils.isEmpty(meid)) {
        try {
            meid = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> tm.meid
                else -> meid
            }
            if (TextUtils.isEmpty(meid)) {
                meid = tm.deviceId
            }
        } catch (e: Exception) {
        }

    }
    if (TextUtils.isEmpty(meid)) {
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get", String::class.java, String::class.java)
            // The property is read with an empty default and assigned unconditionally. So when
            // nothing earlier succeeded and the property is absent, the result is an empty string
            // rather than null.
            val meidString = getMethod.invoke(null, "ril.cdma.meid", "") as String
            meid = meidString
        } catch (ignored: Exception) {
        }

    }
    return meid
}

/**
 * Runs cat on the wlan0 sysfs address file in a child process and returns the first output line,
 * with leading and trailing whitespace and control characters trimmed. Only IOException is caught,
 * and the process is destroyed in finally either way. Returns null when the command fails or
 * prints nothing.
 */
fun getMacAddress(): String? {
    var marshmallowMacAddress: String? = null

    val fileAddressMac = "cat /sys/class/net/wlan0/address"
    var process: Process? = null
    try {
        process = Runtime.getRuntime().exec(fileAddressMac)
        val inputStreamReader = InputStreamReader(process!!.inputStream)
        val lnr = LineNumberReader(inputStreamReader)
        var line: String? = ""
        // readLine returns null at end of stream, so the loop ends after the first line or on
        // empty output.
        while (line != null) {
            line = lnr.readLine()
            if (line != null) {
                marshmallowMacAddress = line.trim { it <= ' ' }
                break
            }
        }
        return marshmallowMacAddress
    } catch (ignored: IOException) {
    } finally {
        process?.destroy()
    }

    return null
}

/**
 * Picks a reader by API level: WifiManager below 23, the sysfs file on 23, and NetworkInterface
 * from 24 on. The isAboveQ check sits before the last branch, so those releases return null
 * without reading any interface.
 */
fun getMac(): String? {
    // 如果是6.0以下，直接通过wifimanager获取
    val deviceMac: String?
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
        deviceMac = getMacDefault()
    } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
//7.0以下，遍历文件获取
        deviceMac = getMacAddress()
    } else if (VersionCodeUtil.isAboveQ()) {
        return null
    } else {
//7.0以上调用接口获取
        deviceMac = getMacFromHardware()
    }
    return deviceMac
}

/**
 * Reads the MAC from the current Wi-Fi connection info and upper-cases it with Locale.ENGLISH, so
 * the hex letters do not change under locale-specific case rules. Returns null when there is no
 * connection info or the call throws.
 */
@SuppressLint("HardwareIds")
fun getMacDefault(): String? {
    var mac: String? = null
    val wifi = Utils.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    try {
        val info = wifi?.connectionInfo
        if (info != null) {
            val macAddress: String? = info.macAddress
            if (macAddress != null) {
                mac = macAddress.uppercase(Locale.ENGLISH)
            }
        }
    } catch (e: Exception) {
    }

    return mac
}

/**
 * Scans network interfaces for the one named wlan0 and formats its hardware address as
 * colon-separated upper-case hex. For example, bytes 0x3C and 0x0A give "3C:0A" once the trailing
 * colon is removed. Returns an empty string when wlan0 has no hardware address, and null when no
 * wlan0 exists or enumeration throws.
 */
fun getMacFromHardware(): String? {
    try {
        val all = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            if (nif.name != "wlan0") continue

            val macBytes = nif.hardwareAddress ?: return ""

            val res1 = StringBuilder()
            for (b in macBytes) {
                // %02X prints each byte as two hex digits, and a negative byte prints as its
                // unsigned value, so -1 becomes FF.
                res1.append(String.format("%02X:", b))
            }

            // Guards the trailing-colon removal, since a zero-length address leaves nothing to
            // delete.
            if (!TextUtils.isEmpty(res1)) {
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * Returns Build.SERIAL when isAboveO() is false, and Build.getSerial() when isAboveO() is true but
 * isAboveQ() is false. It returns "unknown" otherwise, on any exception, or when the value is
 * null, so callers never receive null.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getSerialNumber(): String {
    var serialNumber: String?
    try {
        if (!VersionCodeUtil.isAboveO()) {
            serialNumber = Build.SERIAL
        } else if (!VersionCodeUtil.isAboveQ()) {
            serialNumber = Build.getSerial()
        } else {
            serialNumber = "unknown"
        }
    } catch (e: Exception) {
        Logger.log("getSerialNumber e :$e")
        serialNumber = "unknown"
    }

    return if (serialNumber == null) "unknown" else serialNumber
}

//获取剪切板上的内容
fun getXWAccountCode() {
    // Looks for an account code framed by the markers @XW and WX@ in the clipboard and stores the
    // first match, markers included, in DeviceConstant.clipBoard. Nothing is stored otherwise and
    // no value is returned.
    val clipboardContent = KeyboardUtils.getClipData()
    Logger.logFormat("getXWAccountCode clipData -> %s", clipboardContent)
    if (!clipboardContent.isNullOrEmpty() && clipboardContent.contains("@XW") && clipboardContent.contains("WX@")) {
        val startIndex = clipboardContent.indexOf("@XW")
        // the end marker is looked up after the start marker so the range stays valid
        val endMarker = clipboardContent.indexOf("WX@", startIndex)
        if (endMarker < 0) return
        // Adding the marker length keeps the closing WX@ in the result. For example, "hi
        // @XW123WX@" gives start 3, end marker 9, end index 12 and the substring "@XW123WX@".
        val endIndex = endMarker + 3
        val xwAccount = clipboardContent.substring(startIndex, endIndex)
        // Requiring more than 6 characters rejects overlapping markers such as "@XWX@". There the
        // end marker is found at index 2 and the substring is only 5 characters long.
        if (xwAccount.length > 6 && xwAccount.startsWith("@XW") && xwAccount.endsWith("WX@")) {
            DeviceConstant.clipBoard = xwAccount
        }
    }
}

/**
 * Checks READ_PHONE_STATE against ApplicationHolder.context rather than a caller's context, so the
 * answer is app-wide. getDeviceId, getDeviceIdNormal, getImei and getMeid gate on it, while
 * getImsID and getDeviceIdByReflect do not.
 */
fun hasDevicePermission(): Boolean {
    return ContextCompat.checkSelfPermission(ApplicationHolder.context,
            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}
