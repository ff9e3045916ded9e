/*
 * Publishes loaded top tabs to the game view model, substituting GameVM's default tabs when the
 * list is empty.
 */
package app.game.callbacks

import androidx.lifecycle.MutableLiveData
import com.module.game.vm.GameVM

/** @description 游戏界面功能：加载页面tab */
class GameTabsHandler(private val viewModel: GameVM) : (List<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(tabs: List<*>) {
        // An empty list sets loaded to false, the same as the error path.
        viewModel.loaded.set(tabs.isNotEmpty())
        if (tabs.isNotEmpty()) {
            (viewModel.tabs as MutableLiveData<List<*>>).postValue(tabs)
        } else {
            viewModel.tabs.postValue(GameVM.defaultTabs(viewModel))
        }
    }
}
