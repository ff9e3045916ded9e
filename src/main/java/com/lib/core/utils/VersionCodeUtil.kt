/*
 * Answers whether the running device's API level, Build.VERSION.SDK_INT, is at least or at most a
 * given level, with fixed shortcuts for named releases from JELLY_BEAN through R. Every shortcut
 * delegates to one of the two comparisons, and each getter re-reads the level on every access
 * rather than caching it. Both comparisons include the boundary, so on the boundary release an
 * above check and a before check are true together.
 */
package com.lib.core.utils

import android.os.Build

/**
 * Holds no state; all members live in the companion object, so callers use the class name
 * directly.
 */
class VersionCodeUtil {
    companion object {
        /**
         * 是否在某系统版本之上
         *
         * @param versionCode
         *            系统版本号
         */
        @JvmStatic
        fun aboveAndroid(versionCode: Int): Boolean {
            // Inclusive comparison: on a device at API 23, aboveAndroid(23) and aboveAndroid(21)
            // are true and aboveAndroid(24) is false.
            return Build.VERSION.SDK_INT >= versionCode
        }

        /**
         * 是否在某系统版本之下
         *
         * @param versionCode
         *            系统版本号
         */
        @JvmStatic
        fun beforeAndroid(versionCode: Int): Boolean {
            // Also inclusive despite the name: on API 28, beforeAndroid(28) is true, so isBeforeP
            // and isAboveP both hold on that release.
            return Build.VERSION.SDK_INT <= versionCode
        }

        /**
         * 是否在android4.1之上
         */
        @JvmStatic
        val isAboveJ: Boolean
            get() = aboveAndroid(android.os.Build.VERSION_CODES.JELLY_BEAN)

        /**
         * 是否在android4.4之上
         */
        @JvmStatic
        val isAboveK: Boolean
            get() = aboveAndroid(android.os.Build.VERSION_CODES.KITKAT)

        /**
         * 是否在android5.0之上
         */
        @JvmStatic
        fun isAboveL(): Boolean = aboveAndroid(android.os.Build.VERSION_CODES.LOLLIPOP)

        /**
         * 是否在android6.0之上
         */
        @JvmStatic
        val isAboveM: Boolean
            get() = aboveAndroid(android.os.Build.VERSION_CODES.M)

        /**
         * 是否在android7.0之上
         */
        @JvmStatic
        val isAboveN: Boolean
            get() = aboveAndroid(android.os.Build.VERSION_CODES.N)

        /**
         * 是否在android8.0之上
         */
        @JvmStatic
        fun isAboveO(): Boolean = aboveAndroid(android.os.Build.VERSION_CODES.O)

        /**
         * 是否在android9.0之上 (包含9.0)
         */
        @JvmStatic
        val isAboveP: Boolean
            get() = aboveAndroid(android.os.Build.VERSION_CODES.P)

        /**
         * 是否在android10.0之上(包含10.0)
         */
        @JvmStatic
        fun isAboveQ(): Boolean = aboveAndroid(android.os.Build.VERSION_CODES.Q)

        /**
         * 是否是android11.0之上(包含11.0)
         */
        @JvmStatic
        val isAboveR: Boolean
            get() = aboveAndroid(android.os.Build.VERSION_CODES.R)

        /**
         * 是否在android4.1之下
         */
        @JvmStatic
        val isBeforeJ: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.JELLY_BEAN)

        /**
         * 是否在android4.4之下
         */
        @JvmStatic
        val isBeforeK: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.KITKAT)

        /**
         * 是否在android5.0之下
         */
        @JvmStatic
        val isBeforeL: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.LOLLIPOP)

        /**
         * 是否在android6.0之下
         */
        @JvmStatic
        val isBeforeM: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.M)

        /**
         * 是否在android7.0之下
         */
        @JvmStatic
        val isBeforeN: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.N)

        /**
         * 是否在android8.0之下
         */
        @JvmStatic
        val isBeforeO: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.O)

        /**
         * 是否在android9.0之下 (包含9.0)
         */
        @JvmStatic
        val isBeforeP: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.P)

        /**
         * 是否在android10.0之下
         * (包含10.0)
         */
        @JvmStatic
        val isBeforeQ: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.Q)

        /**
         * 是否还在android11.0之下
         * (包含11.0)
         */
        @JvmStatic
        val isBeforeR: Boolean
            get() = beforeAndroid(android.os.Build.VERSION_CODES.R)
    }
}
