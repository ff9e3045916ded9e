/*
 * Lists exclusive tasks with load-more paging, reporting clicks on tvExclusiveRewardBtn as child
 * clicks so the host can handle the button.
 */
package com.module.game.adapter.detail

import com.chad.library.adapter.base.module.LoadMoreModule
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.AwardTask
import com.module.game.R
import app.game.binding.AwardTaskBaseBinding

/**
 * 专属任务
 */
class PersonalTaskAdapter(btnText: String = "3分钟赚取") :
    DataBindingAdapter<AwardTask?, AwardTaskBaseBinding>(R.layout.game_layout_cpl_personal_task_item), LoadMoreModule {

  init {
    addChildClickViewIds(R.id.tvExclusiveRewardBtn)
  }

  override fun convert(dataBinding: AwardTaskBaseBinding, item: AwardTask?) {
    // The base convert runs first, then the task is set and applied.
    super.convert(dataBinding, item)
    dataBinding.setTask(item)
    dataBinding.executePendingBindings()
  }
}
