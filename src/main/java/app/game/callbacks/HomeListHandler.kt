/*
 * Posts loaded home banners to the home view model. The unchecked cast lets any List<*> through
 * without checking elements.
 */
package app.game.callbacks

import androidx.lifecycle.MutableLiveData
import com.module.game.vm.HomeVM

/** @description 游戏首页功能：加载banner页面 */
class HomeListHandler(private val viewModel: HomeVM) : (List<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(banners: List<*>) {
        (viewModel.banners as MutableLiveData<List<*>>).postValue(banners)
    }
}
