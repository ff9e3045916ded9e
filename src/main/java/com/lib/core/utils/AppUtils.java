/*
 * Static helpers for an Android app. They read device and hardware facts (identifiers, memory and
 * storage sizes, battery, network state, SIM presence), build the app's directory paths, and open
 * system screens, other apps, browsers and the package installer through intents. Most methods
 * take their context from Utils.getApplication() or Utils.getContext(), so they depend on that
 * holder returning a usable context. Identifier readers try public TelephonyManager calls first,
 * then reflection on hidden methods, then radio system properties, and swallow each failure so the
 * caller gets a default value rather than an exception. The shared state is a main-thread Handler
 * and the last non-empty device list cached in SPUtils.
 */
package com.lib.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lib.core.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


public class AppUtils {
    /**
     * Preference key under which getDeviceList stores its last non-empty result, and from which it
     * reads that result back when a fresh read yields nothing.
     */
    public static final String SP_DEVICE_LIST = "sp_devicelist";
    /**
     * Bound to the main looper when the class loads; getMainHandler and runInUiThread rebuild it
     * if it is ever null, and anything posted through it runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True for SDK 22 and below, the levels before runtime permissions; for example, SDK 22 gives
     * true and SDK 23 gives false.
     */
    public static boolean blowAndroidM() {
        return !(android.os.Build.VERSION.SDK_INT > 22);
    }

    /**
     * Lower-cases the CPU description from CommandUtil and returns true if it contains either
     * substring. The full text is written to the error log on every call.
     */
    public static boolean checkIsNotRealPhoneCpu() {
        String cpuInfo = CommandUtil.readCpuInfo();
        Log.e("readCpuInfo", cpuInfo);
        return cpuInfo.toLowerCase().contains("intel") || cpuInfo.toLowerCase().contains("amd");

    }

    /**
     * Removes plain files directly inside the app folder whose last modification is at least three
     * days old, as counted by DateUtil.daysBetween. Subdirectories and their contents are left
     * untouched, and nothing happens when the folder is missing or empty.
     */
    public static void delete(Context context) {
        Logger.log("delete: start");
        String path = getAppPath(context);
        File fileDir = new File(path);
        File[] files = null;
        if (fileDir.isDirectory()) {
            files = fileDir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    Logger.log("delete: file path-> %s%s  lastModified->%s", file.getPath(), file.getName(),file.lastModified());
                    if (file.isFile()) {
                        // Skips an entry that vanished between the directory listing and this
                        // check, so it is not dated or deleted.
                        if (!file.exists()) {
                            continue;
                        }
                        long modify = file.lastModified();
                        long now = System.currentTimeMillis();
                        long days = DateUtil.daysBetween(modify, now);
                        // Files older than three days are removed
                        if (days >= 3) {
                            Logger.log("delete%s删除成功", file.getName());
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application's content resolver; the lint
     * suppression covers the hardware-identifier warning.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(Utils.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The crash, download and patch paths are all built under this fixed subfolder of the base
     * chosen by getRootPath, and delete cleans the same folder.
     */
    public static String getAppPath(Context context) {
        return getRootPath(context, "caibeiwan");
    }

    /**
     * Asks ActivityManager for the currently available RAM and formats it for display with
     * Formatter.formatFileSize; any exception gives null instead of a string.
     */
    public static String getAvailMemory() {
        try {

            ActivityManager am = (ActivityManager) Utils.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);

            return Formatter.formatFileSize(Utils.getApplication(), mi.availMem);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Free space on primary external storage, computed as available blocks times block size: for
     * example, 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes before formatting. Returns
     * the literal "-1" when the storage is not mounted.
     */
    public static String getAvailableExternalMemorySize() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getAbsolutePath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return Formatter.formatFileSize(Utils.getApplication(), availableBlocks * blockSize);
        } else {
            return "-1";
        }
    }

    /**
     * Same calculation as the external variant, but for the data partition. No mount check is
     * made, because it reads the data directory.
     */
    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return Formatter.formatFileSize(Utils.getApplication(), availableBlocks * blockSize);
    }

    /**
     * Builds the hidden PowerProfile class by reflection with the application context, then calls
     * its getBatteryCapacity and casts the result to double. If the class, constructor or method
     * cannot be reached, the initial -1 is returned.
     */
    public static double getBatteryCapacity() {
        Object mPowerProfile_ = null;
        double batteryCapacity = -1;

        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {
            mPowerProfile_ = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class).newInstance(Utils.getApplication());
            batteryCapacity = (double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile_);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return batteryCapacity;
    }

    /**
     * Current charge level from BatteryManager's capacity property, or -1 when the service lookup
     * returns null.
     */
    public static int getBatteryPercentage() {
        BatteryManager bm = (BatteryManager) Utils.getApplication().getSystemService(Context.BATTERY_SERVICE);
        if (bm != null) {
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        return -1;
    }

    /**
     * Wall-clock time of the last boot in milliseconds, computed as the current time minus the
     * time since boot: 1,000,000 now and 400,000 elapsed gives 600,000. Setting the system clock
     * shifts the result.
     */
    public static long getBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * Crash folder under the app path; only the string is built here, and the directory is not
     * created.
     */
    public static String getCashPath(Context context) {
        return getAppPath(context) + File.separator + "crash";
    }

    /**
     * Delegates to getChannel(Context) and substitutes a fixed default channel string when
     * StringUtils.isSpace reports the result blank.
     */
    public static String getChannel() {
        Logger.log("getChannel()");
        String result = getChannel(Utils.getContext());
        return StringUtils.isSpace(result) ? "toutiao_01" : result;
    }


    /**
     * Logs every ABI field at error level for diagnostics, but returns only the legacy
     * Build.CPU_ABI value.
     */
    public static String getCpuAbi() {
        Logger.error("getCpuAbi Build.CPU_ABI ->%s \n Build.CPU_ABI2 %s", Build.CPU_ABI, Build.CPU_ABI2);
        Logger.error("getCpuAbi Build.SUPPORTED_ABIS ->%s \n Build.SUPPORTED_32_BIT_ABIS %s", JSONUtils.objToJson(Build.SUPPORTED_ABIS), JSONUtils.objToJson(Build.SUPPORTED_32_BIT_ABIS));
        return Build.CPU_ABI;
    }

    /**
     * Raw brand string used by isHonor and isRealMe for their substring checks.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Best-effort hardware identifier lookup that returns null at once on Q (SDK 29) and above. It
     * tries three stages in order: TelephonyManager's public device-id, IMEI and MEID calls; the
     * same calls again by reflection using the slot index; and finally the ril.gsm.imei and
     * ril.cdma.meid system properties. Each stage swallows its exceptions so the next one can run.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        if (isGreaterThanQ()) return null;
        String deviceId = null;
        TelephonyManager tm = (TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }

        try {
            deviceId = tm.getDeviceId();
            // On O and later, an empty value is filled from the IMEI of slot 0, then slot 1, then
            // the MEID. On M through N_MR1, slot 0's device id replaces the plain one
            // unconditionally.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = tm.getImei(0);
                }
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = tm.getImei(1);
                }


                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = tm.getMeid();
                }

            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = tm.getDeviceId(0);
            }

        } catch (Exception e) {

        }

        // Any non-empty value from the public calls ends the search here.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        try {
            // The slot index stays 0 if the reflective getSlotIndex call is missing or throws.
            int id = 0;
            try {
                Method method = tm.getClass().getMethod("getSlotIndex");
                id = (int) method.invoke(tm);
            } catch (Exception e) {

            }
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Same fallback order as the public stage, but through reflection, starting
                    // from the slot index found above.
                    Method me = tm.getClass().getMethod("getImei", int.class);
                    deviceId = (String) me.invoke(tm, id);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = (String) me.invoke(tm, 1);
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = (String) me.invoke(tm, 1);
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        me = tm.getClass().getMethod("getMeid");
                        deviceId = (String) me.invoke(tm);
                    }

                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    Method me = tm.getClass().getMethod("getDeviceId", int.class);
                    deviceId = (String) me.invoke(tm, id);
                }


            } catch (Exception e) {

            }

            try {
                // Fall back to the radio system properties
                if (TextUtils.isEmpty(deviceId)) {
                    Class<?> spClass = Class.forName("android.os.SystemProperties");
                    Method method = spClass.getMethod("get", new Class[]{String.class, String.class});
                    String imei = (String) method.invoke(spClass, new Object[]{"ril.gsm.imei", ""});
                    String meid = (String) method.invoke(spClass, new Object[]{"ril.cdma.meid", ""});
                    if (!TextUtils.isEmpty(imei)) {
                        // The property may hold a comma-separated list. "A,B" gives A, while ",B"
                        // splits into an empty first entry, so B is used.
                        String[] deviceArrays = imei.split(",");
                        deviceId = deviceArrays[0];
                        if (deviceArrays.length > 1 && TextUtils.isEmpty(deviceId)) {
                            deviceId = deviceArrays[1];
                        }
                    }
                    // Once the property stage runs, the method returns here: the IMEI entry if
                    // there is one, otherwise the MEID property, which may itself be empty.
                    if (!TextUtils.isEmpty(deviceId)) {
                        return deviceId;
                    } else {
                        return meid;
                    }
                }

            } catch (Exception e) {

            }
        } catch (Exception e) {

        }
        // Reached when the reflection stage found a value (so the property stage was skipped) or
        // when the property stage threw.
        return deviceId;
    }

    /**
     * Builds a comma-joined list of identifiers for slot 0, slot 1 and the MEID, and caches it. On
     * SDK above 28 it returns an empty string without reading anything. Without READ_PHONE_STATE
     * the telephony reads are skipped, and the cached list from SPUtils is returned if one exists.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceList() {
        if (android.os.Build.VERSION.SDK_INT > 28) {
            return "";
        }
        String deviceInfo = "";
        String index0 = "";
        String index1 = "";
        String index2 = "";
        boolean isPermiion = (ContextCompat.checkSelfPermission(Utils.getApplication(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        if (isPermiion) {
            try {
                TelephonyManager tm = (TelephonyManager) Utils.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                // The generic device id is kept aside and used for slot 0 only when no per-slot
                // value is found.
                deviceInfo = tm.getDeviceId();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    index0 = tm.getImei(0);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    index0 = tm.getDeviceId(0);
                    index1 = tm.getDeviceId(1);
                } else {
                    index0 = tm.getDeviceId();
                }

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    index1 = tm.getImei(1);
                    index2 = tm.getMeid();
                }

                try {
                    // Fall back to the radio system properties
                    if (TextUtils.isEmpty(index0)) {
                        Class<?> spClass = Class.forName("android.os.SystemProperties");
                        Method method = spClass.getMethod("get", new Class[]{String.class, String.class});
                        String imei = (String) method.invoke(spClass, new Object[]{"ril.gsm.imei", ""});
                        // The MEID from the property replaces any value getMeid gave, but only on
                        // this path, where slot 0 was empty.
                        index2 = (String) method.invoke(spClass, new Object[]{"ril.cdma.meid", ""});

                        if (!TextUtils.isEmpty(imei)) {
                            String[] deviceArrays = imei.split(",");
                            if (deviceArrays != null && deviceArrays.length > 0) {
                                index0 = deviceArrays[0];
                                if (deviceArrays.length > 1) {
                                    index1 = deviceArrays[1];
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }
        }
        // Joining example: slot 0 "A", slot 1 empty and MEID "M" gives "A,M". An empty slot 0 with
        // slot 1 "B" gives ",B".
        if (TextUtils.isEmpty(index0)) {
            index0 = deviceInfo;
        }
        if (!TextUtils.isEmpty(index1)) {
            index0 = index0 + "," + index1;
        }
        if (!TextUtils.isEmpty(index2)) {
            index0 = index0 + "," + index2;
        }

        // An empty result falls back to the cached list, and a non-empty one overwrites the cache,
        // so the last successful read is still returned after later failures.
        if (TextUtils.isEmpty(index0)) {
            index0 = SPUtils.getInstance().getString(SP_DEVICE_LIST);
        } else {
            SPUtils.getInstance().saveString(SP_DEVICE_LIST, index0);
        }

        // Turns a null cache read into an empty string, so this method never returns null.
        return index0 != null ? index0 : "";
    }


    /**
     * Download folder under the app path; only the string is built here.
     */
    public static String getDownPath(Context context) {
        return getAppPath(context) + File.separator + "download";


    }

    /**
     * When the external files root exists, the returned path is that root joined with path,
     * replacing the first result. The system's own subdirectory for path is kept only when the
     * root lookup gives null, and the method returns null if both are null.
     */
    public static String getExternalFilesDir(Context context, String path) {

        File dir = context.getApplicationContext().getExternalFilesDir(path);
        String dirs = null;
        if (dir != null) {
            dirs = dir.getAbsolutePath();
        }
        dir = context.getApplicationContext().getExternalFilesDir(null);
        if (dir != null) {
            dirs = dir.getAbsolutePath() + File.separator + path;
        }
        return dirs;

    }


    private static String getExternalPath(Context c, String dirPath) {
        return c.getApplicationContext().getExternalFilesDir(dirPath).getAbsolutePath();
    }

    /**
     * Image cache subfolder: under the external cache when storage is mounted, otherwise under the
     * internal cache directory.
     */
    public static String getGlidePath(Context context) {
        String filePath = "";
        if (hasSdcard()) {
            filePath = context.getApplicationContext().getExternalCacheDir().getAbsolutePath() + File.separator + "glide";
        } else {
            filePath = context.getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "glide";
        }
        return filePath;
    }

    /**
     * Returns a subscriber identifier, starting from the placeholder "000000", which is kept when
     * every attempt fails. The order is getSubscriberId, then the SIM operator code, then a
     * reflective per-slot method for slot 1, then the subscriber id of a second phone service
     * found by reflection, and finally the slot 1 SIM serial number.
     */
    @SuppressLint({"MissingPermission"})
    public static String getImsID() {
        String IMSI = "000000";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) Utils.getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            String subscriberId = telephonyManager.getSubscriberId();
            // Null and empty strings are treated alike at every step, and a failed reflective call
            // resets the value to null so the next step runs.
            if (subscriberId == null || "".equals(subscriberId)) {
                subscriberId = telephonyManager.getSimOperator();
            }
            if (subscriberId == null || "".equals(subscriberId)) {
                try {
                    Method addMethod = telephonyManager.getClass().getDeclaredMethod("getSubscriberIdGemini", int.class);

                    addMethod.setAccessible(true);
                    subscriberId = (String) addMethod.invoke(telephonyManager, 1);

                } catch (Exception e) {
                    subscriberId = null;
                }

            }
            if (subscriberId == null || "".equals(subscriberId)) {
                try {
                    Class<?> phoneFactory = Class.forName("com.android.internal.telephony.PhoneFactory");
                    String serviceName = (String) phoneFactory.getMethod("getServiceName", String.class, int.class)
                            .invoke(phoneFactory, "phone", 1);
                    subscriberId = ((TelephonyManager) Utils.getContext().getApplicationContext().getSystemService(serviceName))
                            .getSubscriberId();
                } catch (Exception e) {
                    subscriberId = null;
                }
            }
            String result = null;
            if (subscriberId != null && !"".equals(subscriberId)) {
                result = subscriberId;
            } else {
                try {
                    Method serialMethod = telephonyManager.getClass().getDeclaredMethod("getSimSerialNumber", int.class);
                    serialMethod.setAccessible(true);
                    result = (String) serialMethod.invoke(telephonyManager, 1);
                } catch (Exception e) {

                }
            }
            // Only a non-empty result replaces the placeholder; an exception anywhere in the outer
            // block also leaves the placeholder.
            if (result != null && !"".equals(result)) {
                IMSI = result;
            }

        } catch (Exception e) {

        }
        return IMSI;

    }

    /**
     * Uses the global context; the Context overload returns 1 when the lookup fails.
     */
    public static int getLocalVersion() {
        return getLocalVersion(Utils.getContext());
    }

    /**
     * Falls back to "1.0.0" when no version name can be read.
     */
    public static String getLocalVersionName() {
        String ret = getLocalVersionName(Utils.getContext());
        return StringUtils.isSpace(ret) ? "1.0.0" : ret;
    }

    /**
     * Picks a MAC reader by SDK: WifiManager connection info below M, the wlan0 sysfs file on M,
     * and the wlan0 network interface from N on. Each reader can return null or an empty string.
     */
    public static String getMac() {
        String strMac = null;
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            strMac = getMacDefault();
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            strMac = getMacAddress();
        } else {
            strMac = getMacFromHardware();
        }
        return strMac;
    }

    /**
     * Runs cat on the wlan0 address file and keeps the first line, trimmed; the loop stops at the
     * first non-null line or at the end of output. The finally block closes the reader and
     * destroys the process even after an IOException, and null is returned when nothing was read.
     */
    public static String getMacAddress() {
        String macSerial = null;
        String str = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();
                    break;
                }
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        return macSerial;
    }

    /**
     * Returns null when the connection info cannot be obtained. Otherwise it returns the address
     * upper-cased with the English locale, so letter case does not follow locale-specific rules.
     */
    public static String getMacDefault() {
        String mac = "";
        WifiManager wifi = (WifiManager) Utils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            return null;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * Finds the wlan0 interface and formats its hardware bytes as upper-case hex pairs: bytes 0x02
     * and 0xAB give "02:AB:", and the trailing colon is then removed. A negative byte prints as
     * two unsigned digits because the formatter treats a Byte as 8 bits. Returns "" if wlan0 has
     * no address, and null if there is no wlan0 or enumeration throws.
     */
    public static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the shared main-thread handler, rebuilding it first if the field is null.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Patch folder under the app path; only the string is built here.
     */
    public static String getPatchPath(Context context) {
        return getAppPath(context) + File.separator + "patch";
    }

    /**
     * Uses the first available base directory (external files root, then external cache, then
     * internal files directory) and appends dirPath. The final empty check reads the internal
     * files directory again and is reached only when all three lookups gave null.
     */
    public static String getRootPath(Context context, String dirPath) {
        File dir = context.getApplicationContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getApplicationContext().getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getApplicationContext().getFilesDir();
        }
        String dirs = null;
        if (dir != null) {
            dirs = dir.getAbsolutePath() + File.separator + dirPath;
        }
        if (TextUtils.isEmpty(dirs)) {
            dirs = context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + dirPath;
        }
        return dirs;
    }

    /**
     * Before O it reads Build.SERIAL, and from O up to, but not including, Q it calls
     * Build.getSerial. From Q on the value stays "unknown", which is not blank and is returned
     * directly. The ro.serialno property is tried only when the first read gave a blank value.
     */
    @SuppressLint({"MissingPermission", "NewApi", "HardwareIds"})
    public static String getSerialNumber() {
        String serial = "unknown";
        if (!isGreaterThanO()) {
            serial = android.os.Build.SERIAL;
        } else if (!isGreaterThanQ()) {
            serial = Build.getSerial();
        }
        if (!StringUtils.isSpace(serial)) {
            return serial;
        }
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception ignore) {
            // If the reflective property read fails, Build.getSerial is used instead.
            serial = Build.getSerial();
        }
        return serial;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Total size of primary external storage, computed as total blocks times block size; returns
     * "-1" when it is not mounted.
     */
    public static String getTotalExternalMemorySize() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getAbsolutePath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return Formatter.formatFileSize(Utils.getApplication(), totalBlocks * blockSize);
        } else {
            return "-1";
        }
    }

    /**
     * Total size of the data partition, computed the same way, with no mount check.
     */
    public static String getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return Formatter.formatFileSize(Utils.getApplication(), totalBlocks * blockSize);
    }

    /**
     * Takes the second whitespace-separated field of the first line of /proc/meminfo as kilobytes
     * and multiplies it by 1024. For example, "MemTotal: 3809164 kB" gives 3,900,583,936 bytes.
     * The 1024L factor keeps the product in long range, and an IOException leaves the size at 0.
     */
    public static String getTotalMemory() {

        BufferedReader bufferedReader = null;
        long size = 0;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            // The first line holds MemTotal in kB
            size = Integer.valueOf(bufferedReader.readLine().split("\\s+")[1]) * 1024L;
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Formatter.formatFileSize(Utils.getApplication(), size);
    }

    /**
     * Queries another app's content provider at a fixed URI for one column and returns the first
     * row's value. It returns "0" when the query throws, the cursor is null or empty, the column
     * is missing, or the value is blank.
     */
    @SuppressLint("Range")
    public static String getXWOAID() {
        Logger.log("getXWOAID");
        String result = "0";
        Uri uri = Uri.parse("content://com.xianwan.box.provider/storage");
        Cursor cursor;
        try {
            cursor = Utils.getContext().getContentResolver().query(uri, new String[]{"xwoaid"}, null, null,
                    null);
            if (cursor != null) {
                if(cursor.moveToFirst()){
                result = cursor.getString(cursor.getColumnIndex("xwoaid"));
                }
                cursor.close();
            }

        } catch (Exception e) {
            return "0";
        }
        return StringUtils.isSpace(result) ? "0" : result;
    }

    /**
     * Same mounted-state check as isExternalStorageAvailable and isHasSdcard.
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * hasSimCard and hasSimCards both delegate to the Context overload with the global context.
     */
    public static boolean hasSimCard() {
        return hasSimCard(Utils.getContext());
    }

    public static boolean hasSimCards() {
        return hasSimCard(Utils.getContext());
    }

    /**
     * Opens the system installer for an existing APK; a null or missing file does nothing. From N
     * on, when the app targets 24 or higher, the file is shared as a content URI from the
     * FileProvider whose authority is the package name plus ".provider", with read and write
     * grants, because file URIs are refused there. Otherwise a plain file URI is used.
     */
    public static void installAPK(Context context, File file) {
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            int cv = context.getApplicationInfo().targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && cv >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // NEW_TASK lets a non-Activity context start the installer.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                uri = Uri.fromFile(file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * Installed means PackageManager can return info for the name; an empty name gives false
     * without a lookup.
     */
    public static boolean isApkInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager pm = Utils.getContext().getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;

        }
    }

    /**
     * Delegates with no callback, always using the global context.
     */
    public static boolean isEmulator() {
        return isEmulator(null);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Inclusive check: SDK 26 (O) itself counts as greater. The sibling checks are inclusive in
     * the same way.
     */
    public static boolean isGreaterThanO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isGreaterThanP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isGreaterThanQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isGreaterThanR() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Returns true only when external storage is mounted; the computed root path does not affect
     * the result.
     */
    public static boolean isHasSdcard() {
        String status = Environment.getExternalStorageState();
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (status.equals(android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isHonor() {
        return getDeviceBrand() != null && getDeviceBrand().toLowerCase().contains("honor");
    }

    /**
     * True only when a running process has this pid and a name equal to the package name, which is
     * the default name of the app's main process. A secondary process named package:suffix does
     * not match, and an empty or unavailable process list gives false.
     */
    public static boolean isMainProcess(Context context) {
        Logger.log("isMainProcess");
        int pid = android.os.Process.myPid();
        String packageName = context.getPackageName();
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || !StringUtils.checkListNotEmpty(manager.getRunningAppProcesses()))
            return false;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid && packageName.equals(info.processName))
                return true;
        }

        return false;
    }

    public static boolean isNetAvailable() {
        return isNetAvailable(Utils.getContext());
    }

    public static boolean isRealMe() {
        return getDeviceBrand() != null && getDeviceBrand().toLowerCase().contains("realme");
    }

    /**
     * True when the calling thread's looper is the main looper; a thread without a looper gets
     * null, so false.
     */
    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Shows a chooser with a fixed prompt, so the user picks a browser each time; if no app
     * resolves the address, a toast is shown instead. Both intents carry NEW_TASK so any context
     * can start them.
     */
    public static void jumpBrowser(Context context, String address) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            String title = "请选择浏览器";
            Intent chooser = Intent.createChooser(intent, title);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            ToastUtil.showToast("没有匹配的程序");
        }
    }

    /**
     * Starts the view intent directly, with no chooser, and does nothing when the context is null
     * or no activity resolves the address.
     */
    public static void jumpBrowserDefault(Activity context, String address) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(address));
        if (!(context == null || intent.resolveActivity(context.getPackageManager()) == null)) {
            context.startActivity(intent);
        }
    }

    /**
     * Overload resolution matters here: an Activity argument selects this direct variant, while a
     * plain Context selects the chooser variant.
     */
    public static void jumpBrowser(Activity context, String address) {
        if (context == null) {
            return;
        }
        jumpBrowserDefault(context, address);
    }

    /**
     * Behaves the same as jumpBrowser(Context, String), with the chooser prompt and the toast when
     * nothing resolves.
     */
    public static void jumpBrowsers(Context context, String address) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            String title = "请选择浏览器";
            Intent chooser = Intent.createChooser(intent, title);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            ToastUtil.showToast("没有匹配的程序");
        }
    }

    /**
     * Opens this app's page on the unknown-sources install screen, which exists from O on, so
     * callers must check the SDK first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void jumpInstallPermissionSetting() {
        Uri packageURI = Uri.parse("package:" + Utils.getContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    /**
     * Opens the data roaming settings screen via its action string, started from the global
     * context, so NEW_TASK is required.
     */
    public static void jumpNetSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.DATA_ROAMING_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    public static void jumpNetworkSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.WIRELESS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    /**
     * Opens this app's details page in system settings. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that screen out of the back stack and the recents list after the user leaves it.
     */
    public static void jumpPermissionSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static void jumpWifiSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.WIFI_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    /**
     * True for SDK 23 through 28, that is M up to, but not including, Q.
     */
    public static boolean needRequestPermissionVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /**
     * Lets the user pick any openable image through a chooser; the result comes back to the
     * activity's onActivityResult with requestCode.
     */
    public static void openImageChooserActivity(Activity activity, int requestCode) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = Intent.createChooser(i, "图片选择器");
        activity.startActivityForResult(chooser, requestCode);
    }

    /**
     * Always posts, even when already on the UI thread, so run executes later rather than inline.
     */
    public static void runInUiThread(Runnable run) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(run);
    }

    /**
     * Returns quietly for an empty name, a null context or a package that PackageManager cannot
     * find. The toast appears only when the package exists but has no launch intent.
     * RESET_TASK_IF_NEEDED brings an existing task of that app to the front in its reset state.
     */
    public static void startAppByPackageName(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return;

        if (context == null)
            return;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return;
        }

        Intent resolveIntent = packageManager.getLaunchIntentForPackage(packageName);

        if (resolveIntent != null) {
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            resolveIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(resolveIntent);
        } else {
            ToastUtil.showToast("手机还未安装该应用!");
        }
    }

    /**
     * Returns 1 when the context is null or the package lookup throws.
     */
    public static int getLocalVersion(Context context) {
        int ret = 1;
        try {
            if (context != null) {
                ret = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Starts at true and becomes false only for the ABSENT and UNKNOWN states. Other states, such
     * as PIN_REQUIRED or READY, count as present, and so does a null TelephonyManager.
     */
    public static boolean hasSimCard(Context context) {
        boolean result = true;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            int simState = telephonyManager.getSimState();
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false;
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
            }
        }
        Logger.log("try %s", result ? "有SIM卡" : "无SIM卡");
        return result;
    }

    /**
     * Passes the global context and the optional callback to the EmulatorCheckUtil singleton and
     * returns its readSysProperty result.
     */
    public static boolean isEmulator(EmulatorCheckUtil.EmulatorCheckCallback callback) {
        EmulatorCheckUtil util = EmulatorCheckUtil.getSingleInstance();
        boolean result = util.readSysProperty(Utils.getContext(), callback);
        return result;
    }

    /**
     * Returns true only when the active network is Wi-Fi or cellular. Below SDK 23 it checks
     * NetworkInfo's type, and from 23 on it checks the transport capabilities of the active
     * network. Other transports, such as Ethernet, give false, and internet reachability itself is
     * not tested.
     */
    public static boolean isNetAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                if (Build.VERSION.SDK_INT < 23) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            return true;
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            return true;
                        }
                    }
                } else {
                    final Network network = manager.getActiveNetwork();
                    if (network != null) {
                        final NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                return true;
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the context is null or the lookup throws; the no-argument overload
     * replaces that null with a default.
     */
    public static String getLocalVersionName(Context context) {
        String ret = null;
        try {
            if (context != null) {
                ret = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Reads the channel meta-data value from the manifest and trims it, returning null when the
     * key is absent. If the application has no meta-data bundle, the resulting exception is caught
     * and null is returned as well.
     */
    public static String getChannel(Context context) {
        Logger.log("getChannel( context)");
        String channel = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object object = applicationInfo.metaData.get("UMENG_CHANNEL");
            if (object != null) {
                channel = object.toString().trim();
            }
            Logger.log("getChannel ->try-> ret string->%s", channel);
        } catch (Exception e) {
            Logger.log("getChannel ->Exception %s", channel);
            return channel;
        }
        Logger.log("getChannel -> ret channel= %s", channel);
        return channel;
    }
}
