package app.jsbridge

import com.lib.core.logger.Logger
import com.lib.core.utils.ToastUtil

/**
 * Result listener (Tencent IUiListener) of a QQ share started from the page.
 */
class QqShareListener : t5.b_2 {
    override fun a(error: t5.d_2) {
        Logger.e("shareToQQ error:%s", error)
        ToastUtil.showToast(error.errorMessage ?: "分享失败")
    }

    override fun b(code: Int) {
        Logger.e("shareToQQ warning:%s", code)
    }
}
