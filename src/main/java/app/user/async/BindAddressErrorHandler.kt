/*
 * Error callback for address submission that clears loading with postValue, so it can run off the
 * main thread, then toasts the exception's errorMsg.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.BindAddressVM

internal class BindAddressErrorHandler(
    private val viewModel: BindAddressVM,
) : Function1<AppException, Unit> {
    // 提交失败：结束 Loading，并 Toast。
    override fun invoke(it: AppException) {
        viewModel.loading.postValue(false)
        ToastUtil.showToast(it.errorMsg)
    }
}
