/*
 * Binds each GameBean to a game card, together with an adapter-wide tab config and highlight flag,
 * and LoadMoreModule lets the list page in more games.
 */
package com.module.game.adapter

import app.game.binding.GameCardBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.game.GameBean
import com.lib.model.game.GameCplTabConfig
import com.module.game.R

class GameAdapter(var highlight: Boolean = false) : DataBindingAdapter<GameBean, GameCardBinding>(R.layout.game_game_item), LoadMoreModule {

    /**
     * Every row reads this when it is bound, so a change only shows on rows bound after it.
     */
    var cplTabConfig: GameCplTabConfig? = null

    override fun convert(binding: GameCardBinding, item: GameBean) {
        binding.apply {
            game = item
            setTabConfig(cplTabConfig)
            loading = highlight
            // The tab config's button label takes precedence over the game's own
            tvPrice.text = cplTabConfig?.btnName ?: item.buttonShow
            executePendingBindings()
        }
    }
}
