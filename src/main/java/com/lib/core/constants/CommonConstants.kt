/*
 * Holds app-wide constants: the debug switch, paging sizes, clipboard code markers, a text MIME
 * type and directory names.
 */
package com.lib.core.constants

class CommonConstants {
    companion object {
        /**
         * Copies the DEBUGS constant below into a field that Java callers can read. Because it is
         * false, ApiConfig defaults the environment to PRODUCT.
         */
        @JvmField
        val DEBUG = DEBUGS
        const val PAGE_SIZE = 20
        const val PLAY_PAGE_SIZE = 200
        /**
         * Page numbers start at 1, not 0.
         */
        const val PAGE_START = 1
        /** 检测剪切板前缀 */
        const val CHECK_CLIP_CODE_PREFIX = "@XW"

        /** 检测剪切板后缀 */
        const val CHECK_CLIP_CODE_SUFFIX = "WX@"

        /**
         * Standard MIME type for plain text.
         */
        const val TEXT_TYPE = "text/plain"

        /** 包名 */
        const val PACK_NAME = "caibeiwan"

        /** 应用名 */
        const val APP_NAME = "咖咖玩"

        /** Glide 路径 */
        const val GLIDE_PATH = "glide"

        /** 下载路径 */
        const val DOWNLOAD = "download"

        const val DEBUGS = false

        /** webview 缓存 */
        const val WEB_CACHE_DIR = "appcache"

        /** webview webstorage */
        const val WEB_DATA_DIR = "database"

        /** webstorage location */
        const val WEB_GEOLOCATION_DIR = "geolocation"

        /** 崩溃日志目录 */
        const val CRASH = "crash"

        /** 缓存目录 */
        const val CACHE_PATH = "cache"

        /** 热更目录路径 */
        const val PATCH = "patch"
    }
}
