/*
 * Publishes the received home tab list to tabs and then starts loading home data for exactly those
 * tabs.
 */
package app.game.callbacks

import androidx.lifecycle.viewModelScope
import com.lib.model.game.HomeTabModel
import com.module.game.vm.HomeVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 首页tab配置回调，随后启动协程加载首页数据
class HomeListCallback(private val viewModel: HomeVM) : Function1<List<HomeTabModel>, Unit> {


    override fun invoke(it: List<HomeTabModel>) {
        with(viewModel) {
            tabs.postValue(it)
            // The load runs on the IO dispatcher inside viewModelScope, so clearing the view model
            // cancels it.
            viewModelScope.launch(Dispatchers.IO) {
                requestHomeData(it)
            }
        }
    }
}
