/*
 * Binds home-screen game items and picks the tab icon and left background from the item's
 * showNoDownload flag.
 */
package com.module.game.adapter

import app.game.binding.GameItemBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.model.game.GameItem
import com.module.game.R

class GameGameAdapter : BaseQuickAdapter<GameItem, BaseBindingHolder>(R.layout.game_layout_home_game_item) {
    override fun convert(helper: BaseBindingHolder, item: GameItem) {
        // The nullable cast lets a null binding skip the whole block, but a binding of another
        // type throws.
        val dataBind = helper.dataBinding as GameItemBaseBinding?
        dataBind?.apply {
            this.item = item
            // True gives the plain game icon with the no-download background, and false gives the
            // shell icon with the download background.
            if (item.showNoDownload) {
                ivTab.setImageResource(R.drawable.game_game)
                ivLeft.setImageResource(R.drawable.game_game_no_download_bg)
            } else {
                ivTab.setImageResource(R.drawable.game_shell_game)
                ivLeft.setImageResource(R.drawable.game_game_download_bg)
            }
            executePendingBindings()
        }
    }
}
