/*
 * Binds each CPA game by handing the whole bean to its layout binding, and LoadMoreModule adds
 * paging to the list.
 */
package com.module.game.adapter

import app.game.binding.CpaGameBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.CpaGameBean
import com.module.game.R

class GameCpaAdapter : DataBindingAdapter<CpaGameBean, CpaGameBinding>(R.layout.game_layout_cpa_item), LoadMoreModule {

    override fun convert(binding: CpaGameBinding, item: CpaGameBean) {
        binding.apply {
            cpaGame = item
            executePendingBindings()
        }
    }
}
