/*
 * Draws the tab strip, marking as selected the row whose adapter position equals selectedPosition.
 */
package com.module.game.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.GameTab
import com.module.game.R
import app.game.binding.GameTabBinding

class GameTabAdapter : DataBindingAdapter<GameTab?, GameTabBinding>(R.layout.game_header_tag_item) {

  /**
   * Starts at 0, so the first tab is selected; changing it redraws nothing until rows are rebound.
   */
  var selectedPosition = 0

  override fun convert(holder: BaseDataBindingHolder<GameTabBinding>, item: GameTab?) {
    val b = holder.dataBinding as GameTabBinding
    b.tab = item
    b.selected = selectedPosition == holder.bindingAdapterPosition
    b.executePendingBindings()
  }
}
