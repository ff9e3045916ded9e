/*
 * When the banner request fails, posts an empty banner list; the exception is not inspected.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.HomeVM

/** @description 游戏首页功能：加载banner页面失败 */
class HomeEmptyErrorHandler(private val viewModel: HomeVM) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        viewModel.banners.postValue(emptyList())
    }
}
