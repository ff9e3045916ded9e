/*
 * On a successful response, posts false to loading and then calls requestWelfareList(false). A
 * failed response leaves loading as it was and triggers no request.
 */
package app.user.async

import com.lib.network.response.WaResponse
import com.module.user.vm.MyRankListVM

internal class MyRankListSuccessHandler(
    private val viewModel: MyRankListVM
) : Function1<WaResponse<*>, Unit> {
    override fun invoke(response: WaResponse<*>) {
        if (response.isSuccess) {
            viewModel.loading.postValue(false)
            viewModel.requestWelfareList(false)
        }
    }
}
