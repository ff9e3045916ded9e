/*
 * Scores the device against emulator signs through one shared instance. readSysProperty lowercases
 * Build fields, queries the light sensor and reads CPU text through CommandUtil. It counts the
 * matches and reports the checked values to an optional callback. A known emulator hardware name
 * decides the result on its own; otherwise at least four of the seven signs must match.
 */
package com.lib.core.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.Locale;

/**
 * Guesses from build properties, sensors and the CPU whether the app runs on an emulator.
 */
public final class EmulatorCheckUtil {

    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    private EmulatorCheckUtil() {
    }

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * True for a known emulator hardware name, or when more than three signs point to one. The
     * callback, when given, receives the values that were checked.
     */
    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        // lower turns null Build fields into empty strings, so they match no sign.
        String hardware = lower(Build.HARDWARE);
        boolean knownHardware = hardware.contains("goldfish") || hardware.contains("ranchu")
                || hardware.contains("vbox86") || hardware.contains("nox") || hardware.contains("ttvm");
        int suspectCount = 0;
        String product = lower(Build.PRODUCT);
        if (product.contains("sdk") || product.contains("vbox") || product.contains("emulator")) {
            suspectCount++;
        }
        String model = lower(Build.MODEL);
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")) {
            suspectCount++;
        }
        String manufacturer = lower(Build.MANUFACTURER);
        if (manufacturer.contains("genymotion") || manufacturer.contains("netease")) {
            suspectCount++;
        }
        String board = lower(Build.BOARD);
        if (board.contains("android") || board.contains("goldfish")) {
            suspectCount++;
        }
        String fingerprint = lower(Build.FINGERPRINT);
        // A fingerprint that both starts with generic and contains test-keys still adds only one
        // to the count.
        if (fingerprint.startsWith("generic") || fingerprint.contains("test-keys")) {
            suspectCount++;
        }
        // Without a context the sensor is not checked and counts as present, so only six signs can
        // add to the count.
        boolean hasLightSensor = true;
        if (context != null) {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            hasLightSensor = sm != null && sm.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
            if (!hasLightSensor) {
                suspectCount++;
            }
        }
        String cpuInfo = lower(CommandUtil.readCpuInfo());
        if (cpuInfo.contains("intel") || cpuInfo.contains("amd")) {
            suspectCount++;
        }
        if (callback != null) {
            callback.findEmulator("hardware=" + hardware + ", product=" + product + ", model=" + model
                    + ", manufacturer=" + manufacturer + ", board=" + board + ", fingerprint=" + fingerprint
                    + ", lightSensor=" + hasLightSensor + ", suspectCount=" + suspectCount);
        }
        // Example: product sdk_gphone, board goldfish_x86, a generic fingerprint and no light
        // sensor give a count of 4, which passes. With a light sensor the count would be 3 and
        // would fail, unless the hardware name matched.
        return knownHardware || suspectCount > 3;
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    public interface EmulatorCheckCallback {
        void findEmulator(String emulatorInfo);
    }
}
