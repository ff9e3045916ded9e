/*
 * Binds each CoinRank row by passing the item and its ranking value to the row's data binding,
 * then applying both at once.
 */
package com.module.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.CoinRank
import com.module.game.R
import app.game.binding.CoinRankBaseBinding

/**
 * 排位 币
 */
class GameRankCoinAdapter : BaseQuickAdapter<CoinRank, BaseBindingHolder>(R.layout.game_layout_home_rank_coin_item) {
  override fun convert(helper: BaseBindingHolder, item: CoinRank) {
    // A holder with no binding leaves the row unbound.
    val b = helper.dataBinding as CoinRankBaseBinding? ?: return
    b.desc = item.ranking
    b.rank = item
    b.executePendingBindings()
  }
}
