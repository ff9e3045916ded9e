/*
 * Binds category tabs and flags the one whose adapter position equals selectedPosition, so its
 * layout can style it as selected.
 */
package com.module.game.adapter

import app.game.binding.CplTabBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.GameCplTab
import com.module.game.R

class GameCategoryAdapter : DataBindingAdapter<GameCplTab, CplTabBinding>(R.layout.game_layout_game_category_item) {

    var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<CplTabBinding>, item: GameCplTab?) {
        // dataBinding is asserted non-null, so a holder without a binding throws here.
        holder.dataBinding!!.run {
            tab = item
            selected = selectedPosition == holder.bindingAdapterPosition
            executePendingBindings()
        }
    }
}
