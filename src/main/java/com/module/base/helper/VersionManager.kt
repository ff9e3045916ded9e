/*
 * Checks the server for a newer app version, publishes the result, and can prompt for, download
 * and install an update. checkVersion requests the version info. When it is not the newest,
 * executeUpdate applies a once-per-day rule for main-screen checks and shows an UpdateDialog. The
 * dialog's download choices start a FileDownloader task that reports to the shared dialog field
 * and installs the APK on completion. If the host is a FragmentActivity, destroying it dismisses
 * and clears that dialog.
 */
package com.module.base.helper

import android.util.Log
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.lib.core.logger.Logger
import util.UrlUtil
import com.lib.core.app.ApplicationHolder
import com.lib.core.helper.RxHelper
import com.lib.core.utils.AppUtils
import com.lib.core.utils.DateUtil
import com.lib.core.utils.SPUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.model.UpdateBean
import com.lib.network.api.AppServices
import com.lib.network.request.APIClient
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.module.base.arouter.PageUtils
import com.module.base.common.requestGlobal
import com.module.base.dialog.UpdateDialog
import java.io.File

/**
 * app版本信息获取、升级
 */
object VersionManager {

    /**
     * Preference file name; together with VERSION_UPDATE_VERSION it stores the day an update
     * dialog was last shown.
     */
    private const val TAB_VERSION = "tab_version"

    /**
     * Each successful check posts the full bean here and into updateBeanField, and its version
     * string, or empty if null, into versionInfo.
     */
    val updateLiveData = MutableLiveData<UpdateBean>()
    val versionInfo = MutableLiveData<String>()
    val updateBeanField = ObservableField<UpdateBean>()

    /**
     * Holds only the most recently shown dialog; download callbacks report to it, so they do
     * nothing once it is cleared.
     */
    private var dialog: UpdateDialog? = null

    private const val VERSION_UPDATE_VERSION = "app_update_version"

    private fun downLoad(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        // The target path is the app path, a file name derived from the URL, and an .apk suffix.
        val targetFilePath = StringBuilder()
            .append(AppUtils.getAppPath(ApplicationHolder.context))
            .append(File.separator)
            .append(UrlUtil.toFileName(url))
            .append(".apk")
            .toString()
        val task = FileDownloader.getImpl().create(url)
        task.setPath(targetFilePath, false)
        task.setCallbackProgressTimes(200)
        task.setMinIntervalUpdateSpeed(400)
        task.setListener(object : FileDownloadListener() {
            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                Logger.e("paused totalBytes:" + totalBytes + "  soFarBytes:" + soFarBytes + "  ")
            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                Logger.e("progress totalBytes:" + totalBytes + "  soFarBytes:" + soFarBytes + "  ")
                // Computed in Double so soFarBytes times 100 cannot overflow Int; for example, 512
                // of 2048 bytes gives 25.
                val per = (soFarBytes * 100.0 / totalBytes).toInt()
                dialog?.setDownloadProgress(per)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                Logger.e("error task:%s   ", e.message)
                dialog?.showDownloadErrorView(true)
                ToastUtil.showToast("下载失败,可以尝试在浏览器中下载")
            }

            override fun warn(task: BaseDownloadTask) {
            }

            override fun completed(task: BaseDownloadTask) {
                Logger.e("completed task:" + task + ".targetFilePath   ")
                dialog?.setDownloadProgress(100)
                val path = task.targetFilePath

                path?.let {
                    AppUtils.installAPK(ApplicationHolder.context, File(it))
                }
            }
        })
        task.start()
    }

    /**
     * 升级检查，isMain判断是否是主界面的提示，主界面是需要判断当天是否提示过的，
     * 只提示一次，不是主界面则不需要判断
     */
    fun checkVersion(isMain: Boolean = false) {
        // The bean is published before any decision; a newest version ends the check, with a toast
        // only for non-main checks.
        requestGlobal(
            block = {
                APIClient.instance.instanceRetrofit(AppServices::class.java).requestAppVersion()
            },
            success = {
                updateLiveData.postValue(it)
                updateBeanField.set(it)
                versionInfo.postValue(it.version ?: "")
                if (it.wasNewest()) {//判断是否最新版本
                    if (!isMain) {
                        ToastUtil.showToast("当前已是最新版本")
                    }
                    return@requestGlobal
                }
                RxHelper.actionInMain {
                    executeUpdate(it, isMain)
                }
            },
            error = {
                ToastUtil.showToast("版本检查出现异常，请稍后尝试")
            }
        )
    }

    /**
     * 执行更新操作
     *
     * @param isMain 是否是主界面的提示
     */
    private fun executeUpdate(versionInfo: UpdateBean, isMain: Boolean) {
        //是否今日已经提示过软件更新    已经提示过，则不再提示  每天提示一次
        val toDayLong = DateUtil.getDayLong(System.currentTimeMillis())
        // Main-screen checks are limited to one dialog per day: if the stored day equals today,
        // nothing is shown.
        if (isMain) {
            if (toDayLong == SPUtils.getInstance(TAB_VERSION).getLong(VERSION_UPDATE_VERSION)) {
                SPUtils.getInstance(TAB_VERSION).saveLong(VERSION_UPDATE_VERSION, toDayLong)
                return
            }
        } else {
            // Non-main checks skip the daily limit and set updateFlag to 2 before needUpdate is
            // consulted.
            versionInfo.updateFlag = 2
        }

        if (versionInfo.needUpdate()) {//需要更新处理
            showVersionUpdateDialog(versionInfo)
            // The day is recorded only after needUpdate passes, so a check that needs no update
            // leaves the daily limit unused.
            SPUtils.getInstance(TAB_VERSION).saveLong(VERSION_UPDATE_VERSION, toDayLong)
        }
    }

    /**
     * 显示版本升级提示信息
     * **/
    private fun showVersionUpdateDialog(versionInfo: UpdateBean) {
        // Without a current activity no dialog appears, yet the caller still saves today's day.
        val activity = ApplicationHolder.currentActivity ?: return
        dialog = UpdateDialog(activity, versionInfo).apply {
            setListener(object : UpdateDialog.IUpdateListener {
                override fun onDownForced() {
                    downLoad(versionInfo.url)
                }

                override fun onClickOfficial() {
                    versionInfo.url?.apply {
                        PageUtils.browser(activity, this)
                    }
                }

                override fun onDownNormal() {
                    downLoad(versionInfo.url)
                }

                override fun onClickCancel(forcedUpdate: Boolean) {
                }
            })
            show()
        }

        // Only a FragmentActivity gets this cleanup; for other activities the dialog field keeps
        // its reference.
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // The observer removes itself, dismisses inside a try, and clears the field so
                    // later download callbacks find no dialog.
                    activity.lifecycle.removeObserver(this)
                    try {
                        dialog?.dismiss()
                    } catch (e: Exception) {
                        Log.e("ActivityAutoCleared", e.message ?: "")
                    }
                    dialog = null
                }
            })
        }
    }
}
