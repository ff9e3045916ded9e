/*
 * Renders the game home screen as a multi-type RecyclerView list. Each HomeDataEntity is bound to
 * one of four layouts chosen by its itemType: a game grid, a conch ranking, a user ranking with
 * period and day/week tabs, or an average-ranking podium. Every ranking section puts its first
 * three entries into binding fields and the remaining entries into a nested list. Each nested
 * adapter is created once per view and refilled on every bind. The tab-switching methods write the
 * chosen tab back onto the data object, so a later rebind shows the same tab, and they call the
 * optional listener only when notify is true.
 */
package com.module.game.adapter

import android.graphics.Typeface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.game.binding.GameLayoutHomeGameBinding
import app.game.binding.GameRankBaseBinding
import app.game.binding.RankGameBaseBinding
import app.game.binding.RankingHeaderBinding
import app.game.home.ConchRankingClickListener
import app.game.home.GameClickListener
import app.game.home.RankingClickListener
import app.game.home.UserRankingClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.lib.core.adapter.BaseBindingHolder
import com.lib.core.extensions.gone
import com.lib.core.extensions.visible
import com.lib.core.utils.ScreenUtils
import com.lib.model.entity.ConchRankingData
import com.lib.model.entity.HomeDataEntity
import com.lib.model.entity.UserRankingData
import com.lib.model.game.GameItem
import com.lib.model.game.RankingAvg
import com.lib.model.game.UserRanking
import com.module.base.arouter.PageUtils
import com.module.base.dialog.DialogClickListener
import com.module.game.R
import com.module.game.helper.GameTagHelper
import decoration.GridSpacingItemDecoration

class GameHomeAdapter : BaseMultiItemQuickAdapter<HomeDataEntity, BaseBindingHolder>() {

    companion object {
        // item类型
        const val ITEM_TYPE_GAME = 0            // 游戏列表
        /**
         * Each constant is registered with a layout in init, and item.itemType must equal one of
         * them for convert to bind anything.
         */
        const val ITEM_TYPE_RANKING_CONCH = 1   // 排行榜
        const val ITEM_TYPE_RANKING_TCPL = 2    // 排行榜
        const val ITEM_TYPE_RANKING_AVG = 3     // 排行榜
        const val CLASS_FLAG = 0
    }

    // 事件回调
    @JvmField
    var listener: HomeActionListener? = null

    /**
     * The layout registered for a type decides which binding class convert casts
     * holder.dataBinding to, so a type and its layout must stay paired.
     */
    init {
        addItemType(ITEM_TYPE_GAME, R.layout.game_layout_home_game)
        addItemType(ITEM_TYPE_RANKING_CONCH, R.layout.game_layout_home_rank_conch)
        addItemType(ITEM_TYPE_RANKING_TCPL, R.layout.game_layout_home_rank_weekly_daily)
        addItemType(ITEM_TYPE_RANKING_AVG, R.layout.game_layout_home_rank_avg)
    }

    /** 数据绑定 */
    override fun convert(holder: BaseBindingHolder, item: HomeDataEntity) {
        when (item.itemType) {
            ITEM_TYPE_GAME -> {
                // The nullable cast lets a missing binding fall through to return, but a binding
                // of another class would throw, which is why the layout registered for this type
                // matters.
                val db = holder.dataBinding as GameLayoutHomeGameBinding? ?: return
                db.tvTabTitle.text = item.name
                // The header is hidden only for the row at adapter position 0, so a game block at
                // position 1 or later shows its title.
                db.tvTabTitle.visible(holder.bindingAdapterPosition != 0)
                // Setup runs only when the recycled view has no GameGameAdapter yet; without this
                // check each rebind would call addItemDecoration again and stack the spacing.
                if (db.rvGame.adapter !is GameGameAdapter) {
                    db.rvGame.layoutManager = GridLayoutManager(holder.itemView.context, 3)
                    val space = ScreenUtils.dip2px(12)
                    db.rvGame.addItemDecoration(GridSpacingItemDecoration(3, space, false))
                    val adapter = GameGameAdapter().apply {
                        setOnItemClickListener(GameClickListener(this, this@GameHomeAdapter))
                    }
                    db.rvGame.adapter = adapter
                }
                (db.rvGame.adapter as? GameGameAdapter)?.setList(item.gameData)
            }

            ITEM_TYPE_RANKING_CONCH -> {
                val db = holder.dataBinding as GameRankBaseBinding? ?: return
                if (db.rankList.adapter !is GameRankCoinAdapter) {
                    db.rankList.layoutManager = LinearLayoutManager(holder.itemView.context)
                    db.rankList.adapter = GameRankCoinAdapter()
                }
                // 上期榜
                db.secondRewardDes.setOnClickListener(
                    ConchRankingClickListener(this, db, item, holder, 0)
                )
                // 本期榜
                db.myRewardDes.setOnClickListener(
                    ConchRankingClickListener(this, db, item, holder, 1)
                )
                // 更新UI状态
                updateConchRanking(db, item.conchRanking?.wasCurrent ?: true, item.conchRanking, false)
            }

            ITEM_TYPE_RANKING_TCPL -> {
                val db = holder.dataBinding as RankingHeaderBinding? ?: return
                if (db.listView.adapter !is GameRankDailyAdapter) {
                    db.listView.layoutManager = LinearLayoutManager(holder.itemView.context)
                    db.listView.adapter = GameRankDailyAdapter()
                }
                // 上期榜单
                db.thirdNameView.setOnClickListener(
                    UserRankingClickListener(this, db, item, holder, 0)
                )
                // 本期榜单
                db.secondScoreView.setOnClickListener(
                    UserRankingClickListener(this, db, item, holder, 1)
                )
                // 今日榜单
                db.thirdRankView.setOnClickListener(
                    UserRankingClickListener(this, db, item, holder, 2)
                )
                // 本周榜单
                db.selfRankView.setOnClickListener(
                    UserRankingClickListener(this, db, item, holder, 3)
                )
                // 更新UI状态
                val wasCurrent = item.userRanking?.wasCurrent ?: true
                // The period flag picks which block supplies the day/week flag, e.g. a null
                // userRanking gives wasCurrent true, userRanking null and wasDaily true, so the
                // current daily tab is shown.
                val userRanking = if (wasCurrent) item.userRanking?.curUserRanking else item.userRanking?.lastUserRanking
                val wasDaily = userRanking?.wasDaily ?: true
                bindUserRanking(db, wasCurrent, wasDaily, item.userRanking, false)
            }

            ITEM_TYPE_RANKING_AVG -> {
                val db = holder.dataBinding as RankGameBaseBinding? ?: return
                // 取三个排名比较高的
                val one = item.avgRank?.getOrNull(0)
                val two = item.avgRank?.getOrNull(1)
                val three = item.avgRank?.getOrNull(2)
                db.rankingAvg = one
                db.rankingAvgTwo = two
                db.rankingAvgThree = three

                db.layoutProfitOne.setOnClickListener(RankingClickListener(one, 0))
                db.layoutProfitTwo.setOnClickListener(DialogClickListener(two))
                db.layoutProfitThree.setOnClickListener(RankingClickListener(three, 1))
                // 加载标签
                GameTagHelper.initGameTag(db.llTagRankOne, one?.tags)
                GameTagHelper.initGameTag(db.llTagRankTwo, two?.tags)
                GameTagHelper.initGameTag(db.llTagRankThree, three?.tags)
                // 第三名之后的榜单
                db.rvRankGame.gone((item.avgRank?.size ?: 0) <= 3)
                if (db.rvRankGame.adapter !is GameRankAvgAdapter) {
                    db.rvRankGame.layoutManager = LinearLayoutManager(holder.itemView.context)
                    db.rvRankGame.adapter = GameRankAvgAdapter()
                }
                (db.rvRankGame.adapter as? GameRankAvgAdapter)?.apply {
                    // The click listener is set again on every bind, replacing the one from the
                    // previous row.
                    setOnItemClickListener { _, _, position ->
                        // A position without an item opens nothing.
                        (getItemOrNull(position) as RankingAvg?)?.let { PageUtils.gameDetail(it.adid.toString()) }
                    }
                    // With five entries subList(3, 5) passes indices 3 and 4; with three or fewer,
                    // setList(null) clears whatever a recycled view showed before.
                    if ((item.avgRank?.size ?: 0) > 3) setList(item.avgRank!!.subList(3, item.avgRank!!.size))
                    else setList(null)
                }
            }
        }
    }

    // 更新贝壳排行榜
    fun updateConchRanking(db: GameRankBaseBinding, wasDaily: Boolean, item: ConchRankingData?, notify: Boolean) {
        // The wasDaily argument selects the current (true) or last (false) period and is stored in
        // item.wasCurrent so the next convert restores that tab.
        item?.wasCurrent = wasDaily
        if (wasDaily) {
            db.secondRewardDes.visible()
            db.myRewardDes.gone()

            // Entries 0, 1 and 2 go to myRank, thirdRank and secondRank in that order.
            db.myRank = item?.curConchRanking?.rankList?.getOrNull(0)
            db.thirdRank = item?.curConchRanking?.rankList?.getOrNull(1)
            db.secondRank = item?.curConchRanking?.rankList?.getOrNull(2)

            val size = item?.curConchRanking?.rankList?.size ?: 0
            db.rankList.gone(size <= 3)
            // hasData is true for any non-empty period, even one with three or fewer entries that
            // leaves the list hidden.
            if (notify) listener?.onConchRankingChanged("rankingConch", true, size > 0)
            // The list is filled only once convert has installed a GameRankCoinAdapter; otherwise
            // this step is skipped.
            when (db.rankList.adapter) {
                is GameRankCoinAdapter -> {
                    val adapter = db.rankList.adapter as GameRankCoinAdapter
                    if (size > 3) adapter.setList(item?.curConchRanking?.rankList?.subList(3, size))
                    else adapter.setList(null)
                }
            }
        } else {
            db.secondRewardDes.gone()
            db.myRewardDes.visible()

            db.myRank = item?.lastConchRanking?.rankList?.getOrNull(0)
            db.thirdRank = item?.lastConchRanking?.rankList?.getOrNull(1)
            db.secondRank = item?.lastConchRanking?.rankList?.getOrNull(2)

            // This branch mirrors the current-period branch but reads lastConchRanking.
            val size = item?.lastConchRanking?.rankList?.size ?: 0
            db.rankList.gone(size <= 3)
            if (notify) listener?.onConchRankingChanged("rankingConch", false, size > 0)
            when (db.rankList.adapter) {
                is GameRankCoinAdapter -> {
                    val adapter = db.rankList.adapter as GameRankCoinAdapter
                    if (size > 3) adapter.setList(item?.lastConchRanking?.rankList?.subList(3, size))
                    else adapter.setList(null)
                }
            }
        }
    }

    // 绑定用户排行榜
    fun bindUserRanking(db: RankingHeaderBinding, wasCurrent: Boolean, wasDaily: Boolean, item: UserRankingData?, notify: Boolean) {
        // The period choice is stored on the data so a rebind in convert picks the same block.
        item?.wasCurrent = wasCurrent
        if (wasCurrent) {
            db.thirdNameView.visible()
            db.secondScoreView.gone()
            // A null ranking or null current block reports hasData as false.
            if (notify) listener?.onUserRankingChanged("rankingCPL", true, item?.curUserRanking?.haveData() ?: false)

            // The day/week choice is applied inside whichever period block was selected, so the
            // two periods keep separate wasDaily values.
            updateUserRanking(db, wasDaily, item?.curUserRanking)
        } else {
            db.thirdNameView.gone()
            db.secondScoreView.visible()
            if (notify) listener?.onUserRankingChanged("rankingCPL", false, item?.lastUserRanking?.haveData() ?: false)

            updateUserRanking(db, wasDaily, item?.lastUserRanking)
        }
    }

    // 绑定更新UI
    fun updateUserRanking(db: RankingHeaderBinding, wasDaily: Boolean, item: UserRanking?) {
        // Storing wasDaily on this period's block is what convert reads back on the next bind.
        item?.wasDaily = wasDaily
        if (wasDaily) {
            db.item = item?.dayRank?.getOrNull(0)
            db.topItem = item?.dayRank?.getOrNull(1)
            db.selfItem = item?.dayRank?.getOrNull(2)

            val size = item?.dayRank?.size ?: 0
            // As with the other rankings, only entries after the top three appear in the list,
            // e.g. four daily entries show one row.
            db.listView.gone(size <= 3)
            when (db.listView.adapter) {
                is GameRankDailyAdapter -> {
                    val adapter = db.listView.adapter  as GameRankDailyAdapter
                    if (size > 3) adapter.setList(item?.dayRank?.subList(3, size))
                    else adapter.setList(null)
                }
            }

            // Both tabs are restyled on every call because views are recycled: the selected one
            // gets bold white text on the selected background and the other goes back to normal
            // dark text on a transparent background.
            db.thirdRankView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            db.thirdRankView.setTextColor(context.resources.getColor(R.color.white))
            db.thirdRankView.setBackgroundResource(R.drawable.game_home_game_rank_tab_daily_selected)

            db.selfRankView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            db.selfRankView.setTextColor(context.resources.getColor(R.color.color_333))
            db.selfRankView.setBackgroundResource(R.drawable.rect_trans)
        } else {
            db.item = item?.weeklyRank?.getOrNull(0)
            db.topItem = item?.weeklyRank?.getOrNull(1)
            db.selfItem = item?.weeklyRank?.getOrNull(2)

            val size = item?.weeklyRank?.size ?: 0
            db.listView.gone(size <= 3)
            when (db.listView.adapter) {
                is GameRankDailyAdapter -> {
                    val adapter = db.listView.adapter  as GameRankDailyAdapter
                    if (size > 3) adapter.setList(item?.weeklyRank?.subList(3, size))
                    else adapter.setList(null)
                }
            }

            // Weekly mode swaps the styling, so selfRankView becomes the highlighted tab.
            db.thirdRankView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            db.thirdRankView.setTextColor(context.resources.getColor(R.color.color_333))
            db.thirdRankView.setBackgroundResource(R.drawable.rect_trans)

            db.selfRankView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            db.selfRankView.setTextColor(context.resources.getColor(R.color.white))
            db.selfRankView.setBackgroundResource(R.drawable.game_home_game_rank_tab_daily_selected)
        }
    }


    // 事件监听
    interface HomeActionListener {
        /**
         * sensor receives the fixed label passed by this adapter, "rankingConch" here, and hasData
         * tells whether the newly shown period has entries.
         */
        fun onConchRankingChanged(sensor: String, wasCurrent: Boolean, hasData: Boolean)

        /**
         * Called from bindUserRanking with "rankingCPL" and the haveData result of the chosen
         * period, or false when it is null.
         */
        fun onUserRankingChanged(sensor: String, wasCurrent: Boolean, hasData: Boolean)

        // 游戏点击
        fun onGameItemClicked(item: GameItem)
    }

}
