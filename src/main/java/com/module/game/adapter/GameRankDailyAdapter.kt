/*
 * Binds each UserRankingItem of the daily ranking list to its row's data binding.
 */
package com.module.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.UserRankingItem
import com.module.game.R
import app.game.binding.UserRankBaseBinding

/**
 * 排位 日排行
 */
class GameRankDailyAdapter : BaseQuickAdapter<UserRankingItem, BaseBindingHolder>(R.layout.game_layout_home_rank_daily_item) {
  override fun convert(helper: BaseBindingHolder, item: UserRankingItem) {
    val b = helper.dataBinding as UserRankBaseBinding? ?: return
    // The ranking number, as text, is the value given to the nickName variable; the item itself
    // fills the rest of the row.
    b.nickName = item.ranking.toString()
    b.userRankingItem = item
    b.executePendingBindings()
  }
}
