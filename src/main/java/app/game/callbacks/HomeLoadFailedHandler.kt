/*
 * On a home page load failure, posts false to loading; the exception itself is ignored.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.HomeVM

/** @description 游戏首页功能：加载失败 */
class HomeLoadFailedHandler(private val viewModel: HomeVM) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        viewModel.loading.postValue(false)
    }
}
