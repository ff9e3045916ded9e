/*
 * Shows one activity's award records in rank order. The first three rows get medal icons with the
 * time hidden, later rows show their arank text, and the row matching userRank is flagged.
 */
package com.module.game.adapter.detail

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.adapter.DataBindingAdapter
import com.lib.core.extensions.gone
import com.lib.core.extensions.visible
import com.lib.model.game.Awardrecord
import com.module.game.R
import app.game.binding.AwardRecordBaseBinding

/**
 * 排行榜内容
 */
class RankItemAdapter(
    var userRank: Int = -1
) : DataBindingAdapter<Awardrecord, AwardRecordBaseBinding>(R.layout.game_layout_cpl_rank_item) {

  override fun convert(helper: BaseDataBindingHolder<AwardRecordBaseBinding>, item: Awardrecord) {
    // A holder without a binding is left unbound.
    val b = helper.dataBinding ?: return
    //奖励内容
    b.record = item
    // Rank is 1-based, so with userRank 2 the second row gets flag true; the default -1 never
    // matches because position is at least 0.
    val position = helper.bindingAdapterPosition + 1
    b.flag = position == userRank
    //1、2、3与大于3
    when (position) {
      1 -> {
        b.ivIcon.visible()
        b.tvTime.gone()
        b.ivIcon.setImageResource(R.drawable.game_task_rank_no1)
      }

      2 -> {
        b.ivIcon.visible()
        b.tvTime.gone()
        b.ivIcon.setImageResource(R.drawable.game_task_rank_no2)
      }

      3 -> {
        b.ivIcon.visible()
        b.tvTime.gone()
        b.ivIcon.setImageResource(R.drawable.game_task_rank_no3)
      }

      else -> {
        b.ivIcon.gone()
        b.tvTime.visible()
        b.tvTime.setText(item.arank)
        b.ivIcon.setImageResource(R.drawable.game_task_rank_no3)
      }
    }
    b.executePendingBindings()
  }
}
