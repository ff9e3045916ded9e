/*
 * Binds each recommended GameBean to the bean variable of its row binding.
 */
package com.module.game.adapter

import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.GameBean
import com.module.game.R
import app.game.binding.GameItemBinding

/**
 * 推荐游戏
 */
class GameRecommendAdapter : DataBindingAdapter<GameBean, GameItemBinding>(R.layout.game_layout_adwall_item) {

  override fun convert(binding: GameItemBinding, item: GameBean) {
    binding.bean = item
    // Applies the binding now so the row is drawn with this item.
    binding.executePendingBindings()
  }
}
