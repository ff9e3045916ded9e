/*
 * Collects device and app facts (version, Android ID, brand, model, ABIs, hardware IDs, SIM
 * state), checks the state of the app's process, and starts browser, APK-install and task-to-front
 * actions, all from one singleton object. Each no-argument overload reads
 * ApplicationHolder.context, or currentActivity when it is set, and passes it to the Context
 * overload, so ApplicationHolder must be initialised before any of them is called. The hardware-ID
 * lookups follow one pattern. On API 29 and above they return "0" straight away. Below that they
 * ask TelephonyManager when READ_PHONE_STATE is granted, then fall back to getDeviceIdReflect, and
 * "0" means "not found" throughout. Most lookups catch exceptions, log them with Logger and return
 * a default value instead.
 */
package com.lib.core.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.lib.core.app.ApplicationHolder
import com.lib.core.utils.AppManager
import com.lib.core.utils.FileUtil
import java.io.File
import java.util.Arrays
import com.lib.core.logger.Logger

object AppHelper {
    /**
     * Each property getter runs its lookup again on every read; no value is cached.
     */
    @JvmStatic
    val versionName: String
        get() = getVersionName(ApplicationHolder.context)

    @JvmStatic
    val version: Int
        get() = getVersion(ApplicationHolder.context)

    @JvmStatic
    val androidId: String
        get() = getAndroidId(ApplicationHolder.context)

    @JvmStatic
    val phoneBrand: String
        get() = Build.BRAND

    /**
     * Arrays.toString formats the ABI array as a bracketed, comma-separated list, for example
     * "[arm64-v8a, armeabi-v7a]".
     */
    @JvmStatic
    val cpuAbi: String
        get() = Arrays.toString(Build.SUPPORTED_ABIS)

    /**
     * This is true only when the caller is on the main (UI) thread, because it compares the main
     * Looper's thread with the current thread.
     */
    @JvmStatic
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread == Thread.currentThread()

    @JvmStatic
    val phoneModel: String
        get() = Build.MODEL
    /**
     * On API 29 and above this is always "0", as getDeviceId explains.
     */
    @JvmStatic
    val deviceId: String
        get() = getDeviceId(ApplicationHolder.context)

    /**
     * This goes through the same steps as getDeviceId and returns the same value.
     * getDeviceIdPermissionGranted checks the device ID and both IMEI slots before it ever asks
     * for the MEID.
     */
    fun getMEID(context: Context): String {
        // From API 29 on, apps without privileged access cannot read hardware identifiers, so no
        // lookup is attempted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "0"
        }
        var imei = "0"
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imei = getDeviceIdPermissionGranted(context)
            if (imei == "0") {
                imei = getDeviceIdReflect(context)
            }
        }
        // This also covers the case where READ_PHONE_STATE is not granted, because the reflective
        // lookup is still tried without the permission check.
        if (imei == "0") {
            imei = getDeviceIdReflect(context)
        }
        return imei
    }

    /**
     * 获取版本号
     */
    fun getVersion(context: Context): Int {
        var version = 1
        try {
            val pm = context.applicationContext.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            // This uses the legacy int versionCode. It stays 1 if the package lookup throws, for
            // example NameNotFoundException.
            version = packageInfo?.versionCode ?: 1
        } catch (e: Exception) {
            Logger.log("getVersion Exception:" + e.message)
        }
        return version
    }

    /**
     * 获取版本名称
     */
    fun getVersionName(context: Context): String {
        var versionName = "1.0.0"
        try {
            val pm = context.applicationContext.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            // "1.0.0" is kept when the name is null or blank; the elvis on the next line only
            // satisfies nullability.
            if (!packageInfo?.versionName.isNullOrBlank()) {
                versionName = packageInfo.versionName ?: "1.0.0"
            }
        } catch (e: Exception) {
            Logger.log("getVersionName Exception:" + e.message)
        }
        return versionName
    }

    /**
     * 获取AndroidId
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // "0" is returned when Settings gives null or blank, or when the call throws.
        var androidId = "0"
        try {
            val id = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            if (!id.isNullOrBlank()) {
                androidId = id
            }
        } catch (e: Exception) {
            Logger.log("getAndroidId Exception:" + e.message)
        }
        return androidId
    }

    /**
     * 获取设备唯一标识IMEI
     */
    fun getDeviceId(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "0"
        }
        var imei = "0"
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imei = getDeviceIdPermissionGranted(context)
            if (imei == "0") {
                imei = getDeviceIdReflect(context)
            }
        }
        if (imei == "0") {
            imei = getDeviceIdReflect(context)
        }
        return imei
    }

    /**
     * The first non-blank value wins, in this order: the legacy deviceId, then (API 26+) the IMEI
     * of slot 0, the IMEI of slot 1, then the MEID. For example, on a dual-SIM phone where
     * deviceId and slot 0 are empty, the slot-1 IMEI is returned.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceIdPermissionGranted(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "0"
        } else
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                var id = tm?.deviceId
                if (id.isNullOrBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    id = tm?.getImei(0)
                    if (id.isNullOrBlank()) {
                        id = tm?.getImei(1)
                    }
                    if (id.isNullOrBlank()) {
                        id = tm?.getMeid()
                    }
                }
                // This return leaves the function directly from inside the try, and blank values
                // become the "0" sentinel. The catch branch supplies "0" as the value of the try
                // expression.
                return if (id.isNullOrBlank()) "0" else id
            } catch (e: Exception) {
                Logger.log("getDeviceIdPermissionGranted Exception:" + e.message)
                "0"
            }
    }

    /**
     * 反射获取方式getDeviceId
     */
    fun getDeviceIdReflect(context: Context): String {
        // Three stages run, and each one runs only while imei is still "0": the system property, a
        // reflective getDeviceId(), then a reflective getImei(0) on API 23 and above.
        var imei = "0"
        try {
            // 读取系统属性 ril.gsm.imei，多个值以逗号分隔，取第一个
            val cl = Class.forName("android.os.SystemProperties")
            val m = cl.getMethod("get", String::class.java, String::class.java)
            val result = m.invoke(null, "ril.gsm.imei", "") as String?
            if (!result.isNullOrBlank()) {
                val re = Regex(",")
                // Only the first comma-separated entry is kept; for example "A,B" gives "A".
                imei = re.split(result).toTypedArray()[0]
            }
        } catch (e: Exception) {
            Logger.log("getDeviceIdReflect Exception:" + e.message)
        }
        if (imei == "0") {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (tm != null) {
                    // A null result leaves "0" because of the elvis. Any exception thrown by the
                    // target method reaches here wrapped by reflection and is caught below.
                    imei = tm::class.java.getMethod("getDeviceId").invoke(tm) as String? ?: "0"
                }
            } catch (e: Exception) {
                Logger.log("getDeviceIdReflect Exception:" + e.message)
            }

        }
        if (imei == "0" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (tm != null) {
                    // getDeclaredMethod only finds methods declared on the exact runtime class of
                    // tm, not inherited ones. When the method isn't there, NoSuchMethodException
                    // is caught and imei stays "0".
                    imei = tm::class.java.getDeclaredMethod("getImei", Int::class.javaPrimitiveType).invoke(tm,0) as String? ?: "0"
                }
            } catch (e: Exception) {
                Logger.log("getDeviceIdReflect Exception:" + e.message)
            }

        }
        return imei
    }

    /**
     * This uses the same steps as getDeviceId; slot 0 is not requested specifically, and whichever
     * identifier getDeviceIdPermissionGranted finds first is returned.
     */
    fun getIMEI1(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "0"
        }
        var imei = "0"
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imei = getDeviceIdPermissionGranted(context)
            if (imei == "0") {
                imei = getDeviceIdReflect(context)
            }
        }
        if (imei == "0") {
            imei = getDeviceIdReflect(context)
        }
        return imei
    }

    /**
     * Reads the second slot first, then the same fallbacks and "0" sentinel as getDeviceId.
     */
    fun getIMEI2(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "0"
        }
        var imei = "0"
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imei = getImei2Granted(context)
            if (imei == "0") {
                imei = getDeviceIdReflect(context)
            }
        }
        if (imei == "0") {
            imei = getDeviceIdReflect(context)
        }
        return imei
    }

    @SuppressLint("MissingPermission")
    private fun getImei2Granted(context: Context): String {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.getImei(1)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tm?.getDeviceId(1) else null
            if (id.isNullOrBlank()) "0" else id
        } catch (e: Exception) {
            Logger.log("getImei2Granted Exception:" + e.message)
            "0"
        }
    }

    @SuppressLint("MissingPermission")
    fun getImei1Granted(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "0"
        } else try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            var id = tm?.deviceId
            if (id.isNullOrBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                id = tm?.getImei(0)
                if (id.isNullOrBlank()) {
                    id = tm?.getImei(1)
                }
                if (id.isNullOrBlank()) {
                    id = tm?.getMeid()
                }
            }
            return if (id.isNullOrBlank()) "0" else id
        } catch (e: Exception) {
            Logger.log("getDeviceIdPermissionGranted Exception:" + e.message)
            "0"
        }
    }

    @JvmStatic
    fun isAppOnBackground(): Boolean {
        return isAppOnBackground(ApplicationHolder.context)
    }

    @JvmStatic
    fun isAppOnBackground(context: Context): Boolean {
        val pid = Process.myPid()
        val packageName = context.packageName
        val appManager: ActivityManager =
            context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null. On recent Android versions it lists only the caller's
        // own processes.
        val processes = appManager.runningAppProcesses
        if (processes != null && !processes!!.isEmpty()) {
            for (prcs in appManager.runningAppProcesses) {
                if (prcs.pid == pid && packageName == prcs.processName && prcs.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun closeApp() {
        closeApp(ApplicationHolder.context)
    }

    @JvmStatic
    fun closeApp(context: Context) {
        // This only delegates to AppManager; the meaning of the false argument is defined there.
        AppManager.getInstance().appExit(context, false)
    }

    @JvmStatic
    fun isAppOnForeground(): Boolean {
        return isAppOnForeground(ApplicationHolder.context)
    }

    @JvmStatic
    fun isAppOnForeground(context: Context): Boolean {
        val pid = Process.myPid()
        val packageName = context.packageName
        val appManager =
            context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = appManager.runningAppProcesses
        if (processes != null && !processes.isEmpty()) {
            for (prcs in appManager.runningAppProcesses) {
                if (prcs.pid == pid && packageName == prcs.processName && prcs.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun isMainProcess(): Boolean {
        return isMainProcess(ApplicationHolder.context)
    }

    /**
     * 判断是否是主进程
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val packageName = context.packageName
        val appManager =
            context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (appManager != null) {
            val processes = appManager.runningAppProcesses
            if (processes != null && !processes.isEmpty()) {
                for (prcs in appManager.runningAppProcesses) {
                    if (prcs.pid == pid && packageName == prcs.processName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun jumpBrowser(url: String?) {
        // The current activity is preferred when present. The app context also works here because
        // the launched intents carry FLAG_ACTIVITY_NEW_TASK.
        jumpBrowser(ApplicationHolder.currentActivity ?: ApplicationHolder.context, url)
    }

    @JvmStatic
    fun jumpBrowser(context: Context, url: String?) {
        // A null or blank URL is ignored without any error.
        if (url == null || url!!.isBlank()) {
            return
        }
        val it = Intent()
        it.action = Intent.ACTION_VIEW
        it.data = Uri.parse(url)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // When no activity can handle the URL, nothing is launched and nothing is reported.
            if (it.resolveActivity(context.packageManager) != null) {
                // createChooser builds a new Intent, so the NEW_TASK flag on the inner intent does
                // not apply to it and must be set again.
                val klass = Intent.createChooser(it, "请选择浏览器")
                klass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(klass)
            }
        } catch (e: Exception) {
            // If starting the chooser throws, the plain intent is started instead; an exception
            // from this second attempt reaches the caller.
            context.startActivity(it)
        }

    }

    @JvmStatic
    fun isRunningForeground(): Boolean {
        return isRunningForeground(ApplicationHolder.context)
    }

    @JvmStatic
    fun isRunningForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfoList = activityManager.runningAppProcesses ?: return false
        for (appProcessInfo in appProcessInfoList) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcessInfo.processName == context.applicationInfo.processName) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun moveTaskToFront() {
        moveTaskToFront(ApplicationHolder.context)
    }

    @JvmStatic
    fun moveTaskToFront(context: Context) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val runningTaskInfo = manager?.getRunningTasks(100)
        Logger.log("task大小" + runningTaskInfo?.size)
        if (runningTaskInfo != null) {
            for (info in runningTaskInfo) {
                if (info.topActivity?.packageName == context.packageName) {
                    manager?.moveTaskToFront(info.id, 0)
                }
            }
        }
    }

    @JvmStatic
    fun installAPK(file: File?) {
        installAPK(ApplicationHolder.currentActivity ?: ApplicationHolder.context, file)
    }
    /**
     * 安装apk
     */
    @JvmStatic
    fun installAPK(context: Context, file: File?) {
        if (file != null && file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val targetSdkVersion = context.applicationInfo.targetSdkVersion
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && targetSdkVersion >= Build.VERSION_CODES.N) {//Android 7.0及以上
                uri = FileUtil.fileToUri(file)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun hasSimCard(): Boolean {
        return hasSimCard(ApplicationHolder.context)
    }

    /**
     * 判断是否有SIM卡
     */
    fun hasSimCard(context: Context): Boolean {
        var result = true
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (telephonyManager != null) {
            when (telephonyManager.simState) {
                TelephonyManager.SIM_STATE_ABSENT -> result = false // 没有SIM卡
                TelephonyManager.SIM_STATE_UNKNOWN -> result = false
            }
        }
        Logger.logFormat("hasSimCard %s", if (result) "有SIM卡" else "无SIM卡")
        return result
    }
}
