/*
 * Failure path for rank-list requests: it only posts false to loading and shows no message.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.MyRankListVM

internal class MyRankListFailHandler(
    private val viewModel: MyRankListVM
) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        viewModel.loading.postValue(false)
    }
}
