/*
 * Shows a toast when a block request throws, using errorMsg or, if it is empty, fixed text chosen
 * by addMode, where 1 means adding.
 */
package app.game.callbacks

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

// 申请屏蔽游戏失败回调
class BlockToggleErrorCallback(
    private val addMode: Int
) : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        ToastUtil.showToast(
            if (it.errorMsg.isNotEmpty()) it.errorMsg else
                if (addMode == 1) "添加隐藏失败" else "取消隐藏失败"
        )
    }
}
