/*
 * On any request exception, posts false to isPageLoading so the page leaves its loading state
 * without showing the error.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.GameDetailVM

// 加载失败关闭页面加载状态回调
class DismissLoadingOnFailCallback(
    private val viewModel: GameDetailVM
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        viewModel.isPageLoading.postValue(false)
    }

}
