package app.game.callbacks

import androidx.lifecycle.viewModelScope
import com.module.game.vm.HomeVM
import kotlinx.coroutines.launch

// 首页tab配置回调，随后启动协程加载首页数据
class HomeListCallback(private val viewModel: HomeVM) : Function1<List<Any?>, Unit> {


    override fun invoke(it: List<Any?>) {
        with(viewModel) {
            tabs.postValue(it)
            // Home data loading starts after the tabs are posted and uses the same list.
            viewModelScope.launch(o9.n0_2.c) {
                requestHomeDataCoroutine(it, viewModel)
            }
        }
    }
}
