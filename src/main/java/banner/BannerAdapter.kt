package banner

import androidx.databinding.DataBindingUtil
import app.game.binding.BannerItemBinding
import com.lib.model.game.BannerData
import com.module.game.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages (game_banner_item): each page shows the banner's image; the pages that use it
 * handle the taps through the banner view's page click listener.
 */
class BannerAdapter : BaseBannerAdapter<BannerData>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.game_banner_item

    override fun bindData(holder: BaseViewHolder<BannerData>, data: BannerData?, position: Int, pageSize: Int) {
        val binding = DataBindingUtil.bind<BannerItemBinding>(holder.itemView) ?: return
        binding.setBanner(data)
        binding.executePendingBindings()
    }
}
