package app.jsbridge

import com.lib.core.logger.Logger
import com.lib.core.utils.ToastUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * Result listener (Tencent IUiListener) of a QQ share started from the page.
 */
class QqShareListener : IUiListener {
    override fun onError(error: UiError) {
        Logger.e("shareToQQ error:%s", error)
        ToastUtil.showToast(error.errorMessage ?: "分享失败")
    }

    override fun onWarning(code: Int) {
        Logger.e("shareToQQ warning:%s", code)
    }
}
