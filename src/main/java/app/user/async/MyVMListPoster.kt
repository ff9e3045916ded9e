/*
 * Posts each loaded banner list to banners; the error counterpart posts an empty list instead.
 */
package app.user.async

import com.lib.model.game.BannerData
import com.module.user.vm.MyVM

// 用户页加载 Banner。
internal class MyVMListPoster(
    private val viewModel: MyVM,
) : Function1<List<BannerData>, Unit> {
    override fun invoke(it: List<BannerData>) {
        viewModel.banners.postValue(it)
    }
}
