/*
 * Holds the download info mapped by Gson: the way the game is downloaded (downType), its package
 * name and its app URL.
 */
package com.lib.model.game

import com.google.gson.annotations.SerializedName

/**
 * 游戏下载信息
 */
data class GameDownBean(
        @SerializedName("DownType")
        @Companion.DownType
        val downType: Int = DOWN_IN_APP,
        /**
         * 包名
         */
        @SerializedName("packageName")
        val packageName: String? = null,
        //下载链接
        @SerializedName("APPUrl")
        val appUrl: String? = null
) {
    companion object {
        /**
         * 应用内下载
         */
        const val DOWN_IN_APP = 0

        /**
         * 使用手机上默认浏览器进行下载
         */
        const val DOWN_IN_BROWSER = 1

        /**
         * 跳转到网页进行下载
         */
        const val DOWN_IN_WEB = 2

        /**
         * This marker annotation has no members, so it labels downType but does not check the
         * value.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class DownType()
    }
}
