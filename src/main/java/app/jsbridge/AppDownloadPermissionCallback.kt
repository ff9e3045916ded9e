package app.jsbridge

import com.lib.core.server.DownFileMessageService
import com.lib.core.utils.ToastUtil
import com.lib.core.utils.Utils

/**
 * After the DOWNLOAD_APP permission check: hands url to DownFileMessageService, which downloads and
 * installs it and posts its progress as events.
 */
class AppDownloadPermissionCallback(private val url: String?) : () -> Unit {
    override fun invoke() {
        if (url.isNullOrEmpty()) {
            ToastUtil.showToast("下载地址出错")
            return
        }
        DownFileMessageService.startActionFoo(Utils.getContext(), url, url)
    }
}
