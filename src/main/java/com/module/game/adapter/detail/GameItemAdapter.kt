/*
 * Lists award task steps, numbering each one and showing one shared progress text in every row;
 * setProgress replaces that text and redraws all rows when there is data, and clicks on tvGameTag
 * are reported as child clicks.
 */
package com.module.game.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.AwardTask
import com.module.game.R
import app.game.binding.GameLayoutCplDetailItemBinding

/**
 * 任务栏
 */
class GameItemAdapter : BaseQuickAdapter<AwardTask, BaseBindingHolder>(R.layout.game_layout_cpl_detail_item) {

  init {
    addChildClickViewIds(R.id.tvGameTag)
  }

  private var progress: String = "0%"

  fun setProgress(progress: String) {
    this.progress = progress
    if (data.isNotEmpty()) notifyDataSetChanged()
  }

  override fun convert(helper: BaseBindingHolder, item: AwardTask) {
    val b = helper.dataBinding as GameLayoutCplDetailItemBinding
    b.award = item
    // Steps are 1-based: with a header the first task is already at position 1, and without one
    // position 0 becomes 1.
    if (hasHeaderLayout()) b.setProgress(helper.bindingAdapterPosition)
    else b.setProgress(helper.bindingAdapterPosition + 1)
    if (item.isReward()) {
      b.ivIcon.setImageResource(R.drawable.game_detail_task_step_reward)
    }
    // Runs after the reward check, so the audit icon wins when both hold.
    if (item.isAudit()) {
      b.ivIcon.setImageResource(R.drawable.game_detail_task_step_audit)
    }
    b.text = progress
    b.executePendingBindings()
  }
}
