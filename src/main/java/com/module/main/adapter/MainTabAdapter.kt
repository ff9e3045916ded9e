/*
 * Binds MainTabBean rows and highlights one of them. The highlighted row is the one whose adapter
 * position equals selectedPosition. setSelectPos moves the highlight and rebinds only the two rows
 * affected.
 */
package com.module.main.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.config.MainTabBean
import com.module.main.R
import app.device.databinding.MainLayoutTabItemBinding
import com.lib.core.logger.Logger

class MainTabAdapter : DataBindingAdapter<MainTabBean, MainLayoutTabItemBinding>(R.layout.main_layout_tab_item) {

    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<MainLayoutTabItemBinding>, item: MainTabBean) {
        (holder.dataBinding as MainLayoutTabItemBinding).apply {
            bean = item
            // executePendingBindings applies the bean and selected state at once, so a recycled
            // row does not show its old state for a frame.
            selected = selectedPosition == holder.bindingAdapterPosition
            executePendingBindings()
        }
    }

    fun setSelectPos(pos: Int) {
        Logger.log("setSelectPos pos:$pos  selectedPosition:$selectedPosition")
        if (pos in 0..itemCount) {
            val oldPos = selectedPosition
            selectedPosition = pos
            // Both rows are refreshed: the old one loses the highlight and the new one gains it;
            // when pos equals oldPos, the same row is notified twice.
            notifyItemChanged(oldPos)
            notifyItemChanged(selectedPosition)
        }
    }
}
