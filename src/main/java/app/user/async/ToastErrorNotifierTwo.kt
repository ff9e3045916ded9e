/*
 * Behaves like ToastErrorNotifier: a stateless object toasting errorMsg and changing no view model
 * state.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

// 请求失败时 Toast 错误信息。
internal object ToastErrorNotifierTwo : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtil.showToast(it.errorMsg)
    }
}
