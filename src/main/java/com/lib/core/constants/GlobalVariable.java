/*
 * Holds process-wide static values: the platform SDK level, default screen and action bar sizes,
 * display flags, and download paths that stay null until assigned.
 */
package com.lib.core.constants;

import android.os.Build;

public class GlobalVariable {

    /**
     * Read once when the class is initialized, so it cannot change while the process runs.
     */
    public static final int osVerCode = Build.VERSION.SDK_INT;

    public static int SCREEN_HEIGHT = 1920;

    public static int SCREEN_WIDTH = 1080;

    public static int ACTIONBAR_HEIGHT = 70;

    public static boolean showCpa = true;

    /**
     * Is the device an emulator
     */
    public static boolean isEmulator;

    /**
     * APP 下载路径
     */
    public static String DOWNLOAD_PATH;

    /**
     *  补丁文件下载路径
     */
    public static String PATCH_PATH;

}
