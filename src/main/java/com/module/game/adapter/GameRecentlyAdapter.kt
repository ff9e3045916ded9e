/*
 * Binds each GameBean of the recently played list to the row's game variable; rows whose holder
 * has no binding are left as they are.
 */
package com.module.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.GameBean
import com.module.game.R
import app.game.binding.GameAvatarBinding

/**
 * 最近游戏
 */
class GameRecentlyAdapter : BaseQuickAdapter<GameBean, BaseBindingHolder>(R.layout.game_layout_home_recently_item) {
  override fun convert(helper: BaseBindingHolder, item: GameBean) {
    val b = helper.dataBinding as GameAvatarBinding? ?: return
    b.game = item
    b.executePendingBindings()
  }
}
