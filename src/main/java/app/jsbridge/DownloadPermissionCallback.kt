package app.jsbridge

import android.app.Activity
import com.lib.core.server.DownFileService
import com.lib.core.utils.AppUtils
import com.lib.core.utils.ToastUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.module.base.permissions.OnPermissionCallback
import java.io.File

/**
 * After the DOWNLOAD_APP permission check: downloads url through DownFileService and reports the
 * progress to the page as setProgress(url, progress); a finished download is installed, a failed
 * one reported as setProgress(url, "-1").
 */
class DownloadPermissionCallback(
    private val activity: Activity,
    private val bridge: WebBridge,
    private val url: String?
) : OnPermissionCallback {

    override fun onSuccess() {
        if (url.isNullOrEmpty()) {
            ToastUtil.showToast("下载地址出错")
            return
        }
        DownFileService.listener = object : DownFileService.onDownloadListener {
            override fun onFailed(name: String, throwable: Throwable?) {
                WebBridge.handler.post(WebActionRunnable(bridge, name, -1))
            }

            override fun progress(name: String, progress: Int) {
                WebBridge.handler.post(SetProgressRunnable(bridge, name, progress))
            }

            override fun completed(task: BaseDownloadTask) {
                WebBridge.handler.post(SetProgressRunnable(bridge, task.tag.toString(), 100))
                AppUtils.installAPK(activity, File(task.targetFilePath))
            }
        }
        DownFileService.startActionFoo(activity, url, url)
    }

    override fun onFail() {
        ToastUtil.showToast("未获得存储权限，无法下载")
    }
}
