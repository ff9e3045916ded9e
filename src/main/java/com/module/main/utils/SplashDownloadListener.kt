package com.module.main.utils

import com.lib.core.logger.logger
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Logs download and install events. Pause, failure, finish and install are logged on every call.
 */
class SplashDownloadListener : TTAppDownloadListener {
    /**
     * Set after the first progress callback, so each instance logs progress only once and later
     * updates are silent.
     */
    private var hasShow = false

    /**
     * 下载进度回调
     * @param totalBytes 文件总大小
     * @param currBytes 下载中的文件大小
     * @param fileName 文件名
     * @param appName  文件对应的app名
     */
    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String,
        appName: String
    ) {
        if (!hasShow) {
            logger("onInstalled 下载中... totalBytes:$totalBytes  currBytes:$currBytes fileName:$fileName   appName:$appName")
            hasShow = true
        }
    }

    /**
     * 下载暂停回调
     * @param totalBytes 文件总大小
     * @param currBytes 下载中的文件大小
     * @param fileName 文件名
     * @param appName  文件对应的app名
     */
    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String,
        appName: String
    ) {
        logger("onInstalled 下载暂停... totalBytes:$totalBytes  currBytes:$currBytes fileName:$fileName   appName:$appName")
    }

    /**
     * 下载失败回调
     * @param totalBytes 文件总大小
     * @param currBytes 下载中的文件大小
     * @param fileName 文件名
     * @param appName  文件对应的app名
     */
    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String,
        appName: String
    ) {
        logger("onInstalled 下载失败... totalBytes:$totalBytes  currBytes:$currBytes fileName:$fileName   appName:$appName")
    }

    /**
     * 下载完成回调
     * @param totalBytes 文件总大小
     * @param fileName 文件名
     * @param appName  文件对应的app名
     */
    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
        logger("onInstalled 下载完成... fileName:$fileName   appName:$appName")
    }

    /**
     * 安装完成回调
     * @param fileName 文件名
     * @param appName  文件对应的app名
     */
    override fun onInstalled(fileName: String, appName: String) {
        logger("onInstalled 安装完成... fileName:$fileName   appName:$appName")
    }

    /**
     * Left empty: the idle state is not logged.
     */
    override fun onIdle() {

    }
}
