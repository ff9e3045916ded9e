/*
 * Runs the game home screen: a collapsing header with a banner and shortcut icons, a horizontal
 * list of recent games, and a vertical list of sections tied to a tab bar. All content comes from
 * HomeVM LiveData observed in startObserve, and loadAll is called from both initView and onResume.
 * Choosing a tab scrolls the section list to the section with the same name, and a user scroll of
 * the list selects the tab for the section in view. The flags isClickRecyclerScroll, wasTabClick
 * and mShouldScroll are reset on every touch-down in either view, so those two directions do not
 * trigger each other. Ranking sections fetch a period's data only when the user switches to a
 * period that has no entries yet.
 */
package com.module.game.page.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lib.core.extensions.gone
import com.lib.core.extensions.visible
import com.lib.core.utils.ScreenUtils
import com.lib.model.game.GameBean
import com.lib.model.game.GameItem
import com.lib.model.game.HomeTabModel
import com.module.base.arouter.PageUtils
import com.module.base.common.requestWithoutCheck
import com.module.base.helper.GuideHomeHelper
import com.module.base.helper.JumpConfigHelper
import com.module.base.message.GuideEvent
import com.module.game.R
import com.module.game.adapter.GameHomeAdapter
import com.module.game.adapter.GameRecentlyAdapter
import app.game.binding.HomeBinding
import app.game.binding.TitleBinding
import com.module.game.vm.HomeVM
import app.game.callbacks.HomeUserRankingErrorHandler
import app.game.callbacks.HomeUserRankingObserver
import app.game.callbacks.HomeConchRankingErrorHandler
import app.game.callbacks.HomeConchRankingObserver
import app.game.callbacks.rankingTryGame
import app.game.callbacks.requestConchRanking
import banner.BannerAdapter
import decoration.SpaceItemDecoration
import com.lib.core.logger.Logger
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@Route(path = "/game/home/fragment")
class HomeFragment : Hilt_HomeFragment<HomeVM, HomeBinding>() {

    /**
     * Target stored by smoothMoveToPosition when the target lies below the visible range; it is
     * scrolled to again once the list goes idle with mShouldScroll set.
     */
    private var scrollToPosition = 0

    private val bannerAdapter by lazy {
        BannerAdapter()
    }

    private var isFoldedCompletely = false

    /**
     * Starts true and is kept up to date by the app bar offset listener; the pull-to-refresh
     * callback reads it.
     */
    private var isFullyExpanded = true
    /**
     * Direction used by the last locateCurrentTab call that changed the anchor; it is passed back
     * in when a user scroll settles.
     */
    private var dragUp = false

    /**
     * Linear scan of the section list that returns the first index whose name equals the tab text,
     * so with duplicate names the earliest section wins; returns -1 when no section matches.
     */
    private fun findRecycleViewPosByName(name: String): Int {
        for ((index, item) in rankAdapter.data.withIndex()) {
            if (name == item.name) {
                return index
            }
        }
        return -1
    }


    override val mViewModel: HomeVM by viewModels()

    /**
     * Rebuilds the tabs and keeps the previous selection index if it still fits the new list,
     * otherwise falls back to 0. For example, with tab 3 selected and a new list of 2 tabs, tab 0
     * is selected. An empty list returns early and leaves the old tabs in place.
     */
    private fun initTabLayout(tabModules: List<HomeTabModel>) {
        Logger.debug("initTabLayout")
        if (tabModules.isEmpty()) {
            return
        }
        var oldPost = mBinding.tabLayout.selectedTabPosition
        // selectedTabPosition is -1 when no tab is selected, which this check also maps to 0.
        if (oldPost >= tabModules.size || oldPost < 0) {
            oldPost = 0
        }
        if (mBinding.tabLayout.tabCount > 0) mBinding.tabLayout.removeAllTabs()
        tabModules.forEachIndexed { index, module ->
            val tab: TabLayout.Tab = mBinding.tabLayout.newTab()
            // reuse the tab's binding if it already has one, otherwise inflate a new tab item
            val binding: TitleBinding =
                (tab.tag as? TitleBinding) ?: DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.game_layout_home_tab_item, null, false
                )
            binding.text = module.name
            binding.setSelected(oldPost == index)
            binding.executePendingBindings()
            tab.customView = binding.root
            tab.tag = binding
            mBinding.tabLayout.addTab(tab)
        }
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(oldPost))
        Logger.debug("initTabLayout End")
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shows the guide anchored on secondIcon, and posts a GuideEvent only when the guide
         * callback reports true.
         */
        @JvmStatic
        fun showOceanGuide(fragment: HomeFragment) {
            GuideHomeHelper.showGuideHomeOcean(fragment.mActivity, fragment.mBinding.secondIcon) {
                if (it) {
                    EventBus.getDefault().post(GuideEvent(false, true))
                }
            }
        }
    }

    override fun initData() {

    }


    override fun needEventBus() = true

    /**
     * Runs on the main thread; only an event with showRedHoverBtnGuide set schedules the guide,
     * after 100 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(view: GuideEvent?) {
        if (view?.showRedHoverBtnGuide == true) {
            showGuide(100)
        }
    }

    /**
     * Posting through secondIcon runs the guide on the UI thread after the delay in milliseconds,
     * once that view is in its message queue.
     */
    private fun showGuide(delayTime: Long) {
        mBinding.secondIcon.postDelayed({ showOceanGuide(this) }, delayTime)
    }

    override fun needFresh() = true

    override fun onResume() {
        super.onResume()
        mViewModel.loadAll()
        Logger.debug("onResume")
    }

    override fun getLayoutResId() = R.layout.fragment_home


    /**
     * Set on touch-down in the section list, marking the scroll as user-driven; while it is true,
     * tab selections only restyle the tab and do not scroll.
     */
    private var isClickRecyclerScroll = false
    /**
     * Set on touch-down in the tab bar; it is cleared once the list settles with no second scroll
     * pending.
     */
    private var wasTabClick = false
    /**
     * Marks a pending second-phase scroll to scrollToPosition, run when the list becomes idle.
     */
    private var mShouldScroll = false
    /**
     * Last anchor position handled by locateCurrentTab, so repeated scroll callbacks at the same
     * anchor do nothing.
     */
    private var lastRecyclePos: Int = 0
    private var lastTabPos = 0
    private val recentlyAdapter by lazy { GameRecentlyAdapter() }
    private val rankAdapter by lazy { GameHomeAdapter() }
    private var isDark: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {

        mBinding.viewModel = mViewModel
        setBarDark(isDark)
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.let { ImmersionBar.setTitleBar(activity, it) }
        // The shortcut icons fade in as the header collapses: alpha is |offset| / range. For
        // example, a range of 300 and an offset of -150 give 0.5. A zero range keeps alpha at 0.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            val offset = abs(verticalOffset).toFloat()
            var alpha = 0f
            if (totalScrollRange > 0) {
                alpha = offset / totalScrollRange
            }
            mBinding.searchIcon.alpha = alpha
            mBinding.bannerIcon.alpha = alpha
            if (verticalOffset == 0) {
                // fully expanded: the toolbar shortcuts are hidden
                isFullyExpanded = true
                isFoldedCompletely = false
                mBinding.searchIcon.gone()
                mBinding.bannerIcon.gone()
            } else if (offset >= totalScrollRange) {
                isFullyExpanded = false
                isFoldedCompletely = true
            } else {
                mBinding.searchIcon.visible()
                mBinding.bannerIcon.visible()
                isFullyExpanded = false
                isFoldedCompletely = false
            }
            mBinding.executePendingBindings()
        })
        // Returning true tells the refresh layout that the content can still scroll up, which
        // blocks pull-to-refresh. So a refresh can start only when the header is fully expanded
        // and the list is at its top.
        refreshLayout.setOnChildScrollUpCallback { parent, child ->
            if (isFullyExpanded) {
                return@setOnChildScrollUpCallback mBinding.recyclerView.canScrollVertically(-1)
            }
            return@setOnChildScrollUpCallback true
        }

        mBinding.headerLayout.setOnClickListener {
            PageUtils.mine()
        }

        // Each router lookup may return null, in which case the click does nothing.
        mBinding.levelView.setOnClickListener {
            JumpConfigHelper.toShopRouter()?.let { url ->
                PageUtils.schemePath(mContext, url)
            }
        }

        mBinding.searchIcon.setOnClickListener {
            JumpConfigHelper.toOceanWorldRouter()?.let { url ->
                PageUtils.schemePath(mContext, url)
            }
        }
        mBinding.bannerIcon.setOnClickListener {
            JumpConfigHelper.toLottyRouter()?.let { url ->
                PageUtils.schemePath(mContext, url)
            }
        }

        mBinding.secondIcon.setOnClickListener {
            JumpConfigHelper.toOceanWorldRouter()?.let { url ->
                PageUtils.schemePath(mContext, url)
            }

        }
        mBinding.firstIcon.setOnClickListener {
            JumpConfigHelper.toLottyRouter()?.let { url ->
                PageUtils.schemePath(mContext, url)
            }
        }
        // The banner loops, follows the fragment lifecycle and opens the clicked item's link if
        // that item has one. It starts from the current banner value, or an empty list, and later
        // values arrive through refreshData in startObserve.
        mBinding.banner.run {
            setAdapter(bannerAdapter)
            setCanLoop(true)
            lifecycle.addObserver(this)
            setOnPageClickListener { _, position ->
                bannerAdapter.mList.getOrNull(position)?.link?.let { url ->
                    PageUtils.schemePath(mContext, url)
                }
            }
            create(mViewModel.banners.value ?: emptyList<com.lib.model.game.BannerData>())
        }

        // Item animations are set to zero so that setList updates do not animate.
        mBinding.gameList.run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpaceItemDecoration(bottom = ScreenUtils.dip2px(10))
            )
            (itemAnimator as SimpleItemAnimator?)?.let { itemAnimator ->
                itemAnimator.addDuration = 0
                itemAnimator.removeDuration = 0
                itemAnimator.changeDuration = 0
            }
        }

        mBinding.tabLayout.run {
            // A touch-down on the tab bar marks the next selections as tab-driven and cancels any
            // pending second-phase scroll.
            setDispatchTouchEvent {
                if (it?.action == MotionEvent.ACTION_DOWN) {
                    wasTabClick = true
                    isClickRecyclerScroll = false
                    mShouldScroll = false
                }
            }

            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        Logger.debug("onTabSelected tab pos:${tab.position}")
                        // Tabs without a TitleBinding tag are ignored.
                        val binding = tab.tag as TitleBinding? ?: return
                        binding.setSelected(true)
                        // During a user-driven list scroll the selection came from
                        // updateTabByName, so only the styling changes.
                        if (isClickRecyclerScroll) return
                        if (wasTabClick) {
                            mBinding.recyclerView.stopNestedScroll()
                        }
                        binding.text?.let {
                            // If no section carries this tab's name, nothing scrolls.
                            val recyclePos = findRecycleViewPosByName(it)
                            if (recyclePos >= 0) smoothMoveToPosition(recyclePos)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val binding = tab.tag as TitleBinding?
                        binding?.setSelected(false)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                },
            )
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            (itemAnimator as SimpleItemAnimator?)?.let { itemAnimator ->
                itemAnimator.addDuration = 0
                itemAnimator.removeDuration = 0
                itemAnimator.changeDuration = 0
            }
            // A touch-down on the list makes the list the driver and drops any tab-driven
            // follow-up scroll.
            setDispatchTouchEvent {
                if (it?.action == MotionEvent.ACTION_DOWN) {
                    isClickRecyclerScroll = true
                    wasTabClick = false
                    mShouldScroll = false
                }
            }
            val onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    Logger.debug("onScrollStateChanged newState:$newState")
                    // On idle, a user scroll settles the tab using the last direction. A pending
                    // far jump then gets its aligning second pass, and mShouldScroll is cleared
                    // first because smoothMoveToPosition may set it again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isClickRecyclerScroll) {
                            locateCurrentTab(dragUp)
                            isClickRecyclerScroll = false
                        }
                        Logger.debug("onScrollStateChanged wasTabClick:${wasTabClick}")
                        Logger.debug("onScrollStateChanged mShouldScroll:${mShouldScroll}")
                        if (mShouldScroll) {
                            mShouldScroll = false
                            smoothMoveToPosition(scrollToPosition)
                        }
                        if (wasTabClick && !mShouldScroll) {
                            Logger.debug("onScrollStateChanged mShouldScrol1:${mShouldScroll}")
                            wasTabClick = false
                        }
                    }
                }

                // While the user drives the list, dy > 0 makes locateCurrentTab use the last
                // visible item as the anchor, and other values use the first.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isClickRecyclerScroll) {
                        locateCurrentTab(dy > 0)
                    }
                }
            }
            addOnScrollListener(onScrollListener)
        }

        recentlyAdapter.setOnItemClickListener { _, _, position ->
            (recentlyAdapter.getItemOrNull(position) as GameBean?)?.let {
                PageUtils.gameDetailControl(
                    it.adid.toString(), it.adlink ?: "", it.useNative
                )
            }
        }
        rankAdapter.listener = object : GameHomeAdapter.HomeActionListener {
            override fun onGameItemClicked(item: GameItem) {
                PageUtils.schemePath(mContext, item.jump)
            }

            // wasCurrent goes to the request, the observer and the error handler alike, so the
            // result is written to the current or the last period. A period that already has data
            // causes no request.
            override fun onUserRankingChanged(sensor: String, wasCurrent: Boolean, hasData: Boolean) {
                val first = wasCurrent
                // A period that already has entries is shown as it is; only an empty one is
                // requested.
                if (!hasData) {
                    mViewModel.requestWithoutCheck(
                        { rankingTryGame(mViewModel, first) }, HomeUserRankingObserver(first, mViewModel), HomeUserRankingErrorHandler(
                            first, mViewModel
                        )
                    )
                }
            }

            // Same flow as user ranking, for the conch ranking section.
            override fun onConchRankingChanged(sensor: String, wasCurrent: Boolean, hasData: Boolean) {
                val first = wasCurrent
                if (!hasData) {
                    mViewModel.requestWithoutCheck(
                        { requestConchRanking(mViewModel, first) }, HomeConchRankingObserver(first, mViewModel), HomeConchRankingErrorHandler(
                            first, mViewModel
                        )
                    )
                }
            }
        }

        // Adapters are attached after their listeners are set.
        mBinding.gameList.adapter = recentlyAdapter
        mBinding.recyclerView.adapter = rankAdapter

        mViewModel.loadAll()
        showGuide(1000)
    }

    /**
     * Scrolls so the section at position ends up at the top of the list. At or above the first
     * visible item, smoothScrollToPosition brings it in at the top. Within the visible range, the
     * list scrolls by the child's top offset. For example, with firstPos 2 and position 4, it
     * scrolls by the top of child 2. Below the visible range, it needs two passes.
     */
    private fun smoothMoveToPosition(position: Int = 0) {
        Logger.debug("smoothMoveToPosition position:$position")
        mBinding.recyclerView.layoutManager?.run {
            if (this is LinearLayoutManager) {
                val firstPos: Int = findFirstVisibleItemPosition()
                val firstCPos: Int = findFirstCompletelyVisibleItemPosition()
                val lastPos: Int = findLastVisibleItemPosition()
                val lastCPos: Int = findLastCompletelyVisibleItemPosition()
                Logger.debug("smoothMoveToPosition position:$position firstPos:$firstPos firstCPos:$firstCPos lastPos:$lastPos lastCPos:$lastCPos")
                if (position <= firstPos) {
                    mBinding.recyclerView.smoothScrollToPosition(position)
                } else if (position <= lastPos) {
                    val top =
                        mBinding.recyclerView.getChildAt(position - firstPos).top
                    mBinding.recyclerView.smoothScrollBy(0, top)
                } else {
                    // target is below the visible range: scroll there first, then align once scrolling stops
                    mBinding.recyclerView.smoothScrollToPosition(position)
                    scrollToPosition = position
                    mShouldScroll = true
                }
            }
        }
    }

    /**
     * Picks the anchor from the visible range, skips the work if the anchor has not changed, then
     * selects the tab of the first section at or after the anchor that has a name. For example,
     * with the up direction and items 3..7 visible, the anchor is 7; if item 7 has no name and
     * item 8 is named "X", tab X is selected.
     */
    private fun locateCurrentTab(up: Boolean = false) {
        Logger.debug("locateCurrentTab")
        mBinding.recyclerView.layoutManager?.run {
            if (this is LinearLayoutManager) {
                val firstPos = findFirstVisibleItemPosition()
                val lastPos = findLastVisibleItemPosition()
                val recyclePos = if (up) lastPos else firstPos
                if (lastRecyclePos == recyclePos) return
                lastRecyclePos = recyclePos
                dragUp = up
                Logger.debug("locateCurrentTab firstPos:$firstPos")
                rankAdapter.data.forEachIndexed { index, sessionModel ->
                    if (index >= recyclePos) {
                        sessionModel.name?.let {
                            updateTabByName(it)
                            // This is an inline lambda, so return leaves locateCurrentTab after
                            // the first named section.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Tab indices come from the same tabs list that initTabLayout built the TabLayout from, so a
     * name match gives the matching tab index. The tab is reselected only when the index differs,
     * and lastTabPos records the previous position.
     */
    private fun updateTabByName(name: String) {
        mViewModel.tabs.value?.forEachIndexed { index, tabInfoBean ->
            if (tabInfoBean.name == name) {
                val pos = mBinding.tabLayout.selectedTabPosition
                if (pos != index) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(index))
                }
                lastTabPos = pos
                return
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            banners.observe(this@HomeFragment) {
                // Banner visibility follows whether the list is null or empty, and the data
                // refresh is posted to run after the visibility change.
                mBinding.banner.gone(it.isNullOrEmpty())
                mBinding.banner.post { mBinding.banner.refreshData(it) }
            }
            games.observe(this@HomeFragment) {
                // The tab container's visibility follows the recent-games list, not the tab list.
                mBinding.tabContainer.gone(it.isNullOrEmpty())
                recentlyAdapter.setList(it)
            }
            tabs.observe(this@HomeFragment) {
                // A null tab list becomes empty, and initTabLayout then leaves the existing tabs
                // untouched.
                initTabLayout(it ?: emptyList())
            }
            homeData.observe(this@HomeFragment) {
                Logger.debug("startObserve gameData :${it.size}")
                rankAdapter.setList(it)
                Logger.debug("startObserve gameData End")
            }
            // Updates the first row of item type 1 in place. It copies wasCurrent and writes only
            // the field for the reported period, then redraws that row. If there is no such row,
            // nothing happens.
            conchRanking.observe(this@HomeFragment) { info ->
                for ((index, entity) in rankAdapter.data.withIndex()) {
                    if (entity.itemType == 1) {
                        entity.conchRanking?.wasCurrent = info.wasCurrent
                        if (info.wasCurrent) {
                            entity.conchRanking?.curConchRanking = info.curConchRanking
                        } else {
                            entity.conchRanking?.lastConchRanking = info.lastConchRanking
                        }
                        rankAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
            // Same as the conch ranking update, for the first row of item type 2.
            userRanking.observe(this@HomeFragment) { info ->
                for ((index, entity) in rankAdapter.data.withIndex()) {
                    if (entity.itemType == 2) {
                        entity.userRanking?.wasCurrent = info.wasCurrent
                        if (info.wasCurrent) {
                            entity.userRanking?.curUserRanking = info.curUserRanking
                        } else {
                            entity.userRanking?.lastUserRanking = info.lastUserRanking
                        }
                        rankAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        }
    }
}
