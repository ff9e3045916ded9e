/*
 * On failure, banners is replaced with an empty list through postValue, clearing earlier banners.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.MyVM

internal class MyVMErrorPoster(
    private val viewModel: MyVM,
) : Function1<AppException, Unit> {
    // 用户页 Banner 失败时置空列表。
    override fun invoke(it: AppException) = viewModel.banners.postValue(emptyList())
}
