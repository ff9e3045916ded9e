/*
 * Shows search results as game cards with one shared button label, and opts into the list
 * library's load-more support for paging.
 */
package com.module.game.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.GameBean
import com.module.game.R
import app.game.binding.GameCardBaseBinding

/**
 * 搜索游戏
 */
class GameSearchAdapter(
    var btnText: String = "马上赚") : DataBindingAdapter<GameBean, GameCardBaseBinding>(R.layout.game_search_item), LoadMoreModule {

  override fun convert(binding: GameCardBaseBinding, item: GameBean) {
    binding.bean = item
    // btnText is read on every bind, so a new label reaches only rows bound afterwards.
    binding.tvAdName.setText(btnText)
    binding.executePendingBindings()
  }
}
