/*
 * Error callback that shows the exception's error message to the user as a toast.
 */
package app.game.callbacks

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException

object ShowErrorToast : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        ToastUtil.showToast(e.errorMsg)
    }
}
