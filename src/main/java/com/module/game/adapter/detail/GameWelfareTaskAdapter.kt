/*
 * Binds welfare task rows, swapping the reward icon for items that are rewarded or under audit,
 * and reports clicks on tvGameTag as child clicks.
 */
package com.module.game.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.ExWelfareList
import com.module.game.R
import app.game.binding.WelfareItemBaseBinding

/**
 * 完成任务&领取奖励
 */
class GameWelfareTaskAdapter : BaseQuickAdapter<ExWelfareList, BaseBindingHolder>(R.layout.game_layout_cpl_detail_welfare_item) {

  init {
    addChildClickViewIds(R.id.tvGameTag)
  }

  override fun convert(helper: BaseBindingHolder, item: ExWelfareList) {
    val b = helper.dataBinding as WelfareItemBaseBinding
    b.welfare = item
    if (item.isReward()) {
      b.ivReward.setImageResource(R.drawable.game_detail_task_step_reward)
    }
    // Checked after the reward case, so the audit icon wins when both are true.
    if (item.isAudit()) {
      b.ivReward.setImageResource(R.drawable.game_detail_task_step_audit)
    }
    b.executePendingBindings()
  }
}
