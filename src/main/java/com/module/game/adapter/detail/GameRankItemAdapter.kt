/*
 * Renders each ranking activity as a card with a nested list of award records. Every bind gives
 * the inner RecyclerView a new layout manager and a RankItemAdapter holding the user's rank. It
 * rebuilds showrecord from awardrecord, keeping three records or all of them depending on
 * showMore. It also tells the card whether it is the last one.
 */
package com.module.game.adapter.detail

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.adapter.DataBindingAdapter
import com.lib.core.utils.ScreenUtils
import com.lib.core.utils.StringUtils
import com.lib.model.game.ActivityList
import com.module.game.R
import app.game.binding.GameCplDetailRankItemBinding
import decoration.RankDividerColorDecoration
import decoration.RankDividerPaddingDecoration
import decoration.RankDividerSizeDecoration
import decoration.RankItemDecoration
import listener.RankAwardClickListener

/**
 * 排行榜
 */
class GameRankItemAdapter : DataBindingAdapter<ActivityList?, GameCplDetailRankItemBinding>(R.layout.game_layout_cpl_detail_rank_item) {
  companion object {
    const val zeroIndex = 0
  }

  override fun convert(helper: BaseDataBindingHolder<GameCplDetailRankItemBinding>, list: ActivityList?) {
    val b = helper.dataBinding ?: return
    b.activityList = list
    b.position = helper.bindingAdapterPosition
    //排位
    val userrank = list?.userrank ?: "-1"
    // A null item gives "-1", and -1 is also the default passed to the parse; RankItemAdapter
    // never matches -1 to a row.
    val rank = StringUtils.getInteger(userrank, -1)
    //排位内容
    val recordRV = initLinearLayoutManager(helper, b, rank)
    if (list != null) {
      // showrecord is cleared first so repeated binds of the same item do not pile up records.
      list.showrecord.clear()
      // With showMore true and, say, 5 records, only records 0 to 2 are shown; in every other case
      // all records are shown.
      if (list.showMore == true) {
        if (!list.awardrecord.isNullOrEmpty()) {
          if (list.awardrecord!!.size > 3) {
            list.showrecord.addAll(list.awardrecord!!.subList(0, 3))
          } else {
            list.showrecord.addAll(list.awardrecord ?: emptyList())
          }
        } else {
          list.showrecord.addAll(list.awardrecord ?: emptyList())
        }
      } else {
        list.showrecord.addAll(list.awardrecord ?: emptyList())
      }
    }
    val rankItemAdapter = recordRV.rankItemAdapter
    rankItemAdapter.setList(list?.showrecord)
    //更多
    b.btnMore.setOnClickListener(RankAwardClickListener(list, this, helper))
    // For example, with 4 items the row at position 3 is the last.
    val isLast = data.size == helper.bindingAdapterPosition + 1
    b.isLast = isLast
    b.executePendingBindings()
  }

  private fun initLinearLayoutManager(holder: BaseDataBindingHolder<GameCplDetailRankItemBinding>, b: GameCplDetailRankItemBinding, rank: Int): RecyclerView {
    val recordRV = b.rvRecord
    recordRV.layoutManager = LinearLayoutManager(holder.itemView.context)
    val builder = RankItemDecoration.Builder(recordRV.context)
    val size = builder.resources.getDimensionPixelSize(R.dimen.divider_size)
    builder.sizeDecoration = RankDividerSizeDecoration(builder, size)
    val color = Color.parseColor("#FFE5E5E5")
    builder.colorDecoration = RankDividerColorDecoration(builder, color)
    val leftPadding = ScreenUtils.dip2px(12)
    val rightPadding = ScreenUtils.dip2px(12)
    builder.paddingDecoration = RankDividerPaddingDecoration(builder, leftPadding, rightPadding)
    builder.lastDivider = true
    // The view may be recycled, so the divider is added only once instead of stacking up on every
    // bind.
    if (recordRV.itemDecorationCount == 0) {
      recordRV.addItemDecoration(RankItemDecoration(builder))
    }
    recordRV.rankItemAdapter = RankItemAdapter(rank)
    return recordRV
  }

  /**
   * The getter casts the current adapter and fails if it is not a RankItemAdapter, so it is read
   * only after initLinearLayoutManager has set one.
   */
  private var RecyclerView.rankItemAdapter : RankItemAdapter
    get() {
      return adapter as RankItemAdapter
    }
    set(value) {
      adapter = value
    }
}
