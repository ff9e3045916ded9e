package app.user.async

import com.module.user.vm.MyVM

// 用户页加载 Banner。
internal class MyVMListPoster(
    private val viewModel: MyVM,
) : Function1<List<GameBean>, Unit> {
    /**
     * Posts the list as received; postValue can be called from any thread.
     */
    override fun invoke(it: List<GameBean>) {
        viewModel.banners.postValue(it)
    }
}
