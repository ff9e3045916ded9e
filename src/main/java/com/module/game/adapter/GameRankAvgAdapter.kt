/*
 * Binds each RankingAvg row of the overall ranking list: its ranking number becomes the header
 * text, the item fills the row, and GameTagHelper builds its tags into the row's tag container.
 */
package com.module.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.RankingAvg
import com.module.game.R
import com.module.game.helper.GameTagHelper
import app.game.binding.RankingItemBaseBinding

/**
 * 排位：综合排位
 */
class GameRankAvgAdapter : BaseQuickAdapter<RankingAvg, BaseBindingHolder>(R.layout.game_layout_home_rank_avg_item) {
  override fun convert(helper: BaseBindingHolder, item: RankingAvg) {
    // Rows whose holder has no binding are skipped.
    val b = helper.dataBinding as RankingItemBaseBinding? ?: return
    b.headerTitle = item.ranking.toString()
    b.rankingAvg = item
    val llTagView = b.llContainer
    GameTagHelper.initGameTag(llTagView, item.tags)
    b.executePendingBindings()
  }
}
