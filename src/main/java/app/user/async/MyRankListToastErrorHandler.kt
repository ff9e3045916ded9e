/*
 * Failure path that posts false to loading and toasts the exception's errorMsg; unlike
 * MyRankListFailHandler, it also shows a message.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.MyRankListVM

internal class MyRankListToastErrorHandler(
    private val viewModel: MyRankListVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.loading.postValue(false)
        ToastUtil.showToast(e.errorMsg)
    }
}
