/*
 * Shows the game tab strip, a horizontal RecyclerView, above a pager whose pages are built from
 * the tab list the view model publishes. Tabs of type 0 and 1 get real child pages; any other type
 * gets a blank placeholder so that positions stay aligned. Tapping a type 2 tab opens an external
 * screen instead of changing the page. A MainPageEvent for the "game" bottom tag is stored and
 * applied once the fragment is visible and tabs exist. Applying it selects the matching tab and
 * forwards a GamePageEvent to the child pages.
 */
package com.module.game.page.game

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.callbacks.GameTabsErrorHandler
import app.game.callbacks.GameTabsHandler
import app.game.callbacks.getGameTabs
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.common.request
import com.module.base.message.GamePageEvent
import com.module.base.message.MainPageEvent
import com.module.base.third.umeng.UMengUtils
import com.module.base.third.yuwan.YWUtils
import com.module.game.R
import com.module.game.adapter.GameTabAdapter
import com.module.game.page.cpa.GameCpaFragment
import com.module.game.page.cpl.GameCplFragment
import com.module.game.vm.GameVM
import app.game.binding.GameBaseBinding
import listener.OnPageChangeListener
import com.lib.core.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.GamePagerAdapter

// ---------------------------------------------------------
//首页-游戏列表（cpl，cpa，喜趣）
// ---------------------------------------------------------

@Route(path = "/game/game/fragment")
class GameFragment : Hilt_GameFragment<GameVM, GameBaseBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            GameFragment()
    }

    private val mAdapter by lazy { GameTabAdapter() }
    private val mPagerAdapter by lazy { GamePagerAdapter(childFragmentManager) }
    /**
     * Never changes; initView and onResume both pass it to setBarDark, so the bar style is
     * reapplied whenever the fragment returns.
     */
    private val isDark: Boolean = true
    /**
     * 首页底部“电玩”点击时待处理的跳转事件
     */
    private var mainPageEvent: MainPageEvent? = null
    override val mViewModel: GameVM by viewModels()

    override fun getLayoutResId(): Int =
        R.layout.fragment_game

    override fun initView() {
        mBinding.gameVM = mViewModel
        setBarDark(isDark)
        mBinding.gamePager.setCanSwipe(false)
        mBinding.gamePager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the strip highlight in step with the pager, including page changes made by
                // setCurrentItem in startObserve.
                mAdapter.selectedPosition = (position)
                mAdapter.notifyDataSetChanged()
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // A zero change duration stops notifyDataSetChanged from cross-fading every tab on each
        // page change.
        val itemAnimator = mBinding.gameRecycler.itemAnimator as SimpleItemAnimator?
        itemAnimator?.changeDuration = 0
        mBinding.gameRecycler.layoutManager = layoutManager
        mBinding.gameRecycler.adapter = mAdapter
        mBinding.executePendingBindings()
    }


    override fun startObserve() {
        mViewModel.tabs.observe(this, Observer { list ->
            if (list.isNullOrEmpty()) return@Observer
            Logger.log("startObserve tabs:${list.size}")
            // Selects the first tab of type 0 or 1. For example, types [2, 1, 0] give index 1; if
            // no tab matches, it falls back to 0.
            mAdapter.selectedPosition = (list.indexOfFirst { it.type == 0 || it.type == 1 }
                .takeIf { it != -1 } ?: 0)

            mAdapter.setList(list)
            // Both lists are cleared before refilling so fragments stay index-aligned with tabs; a
            // second emission would otherwise append duplicates.
            mPagerAdapter.fragments.clear()
            mPagerAdapter.tabs.clear()
            mPagerAdapter.tabs.addAll(list)
            mPagerAdapter.tabs.forEach {
                mPagerAdapter.fragments.add(
                    when (it.type) {
                        0 -> GameCplFragment()
                        1 -> GameCpaFragment()
                        else -> Fragment()
                    }
                )
            }

            mBinding.gamePager.adapter = mPagerAdapter
            mBinding.gamePager.setCurrentItem(mAdapter.selectedPosition)
            // Applies an event that arrived before the tabs did.
            executeEvent()
        })
    }

    /**
     * 定位到事件对应的游戏标签页
     */
    private fun executeEvent() {
        Logger.log("executeEvent mainPageEvent:$mainPageEvent")
        // The event stays pending until the fragment is visible and has tabs. It is cleared only
        // after being applied, so startObserve or onResume can retry it later.
        mainPageEvent?.let {
            if (isVisible) {
                if (mAdapter.data.isEmpty()) return
                mAdapter.data.forEachIndexed { index, tab ->
                    if (it.gameTopTagType == tab?.type) {
                        selectTab(index)
                        val gamePageEvent = GamePageEvent(
                            it.gameTopTagType,
                            it.cplListTabTagId,
                            it.cplListTabType
                        )
                        // Posted 100 ms later on the root view's queue so the page switch is
                        // handled before child pages receive the event.
                        mBinding.root.postDelayed({ EventBus.getDefault().post(gamePageEvent) }, 100)
                    }
                }
                mainPageEvent = null
            }
        }
    }

    private fun selectTab(index: Int) {
        val tab = mAdapter.getItem(index) ?: return
        // A type 2 tab only opens the external main page and leaves the pager where it is.
        if (tab.type == 2) {
            UMengUtils.onEvent(event = "cpl_yuwan_click")
            YWUtils.jumpYWMain(mActivity)
        } else {
            if (tab.type == 1)
                UMengUtils.onEvent(event = "cpl_xiqu_click")
            mBinding.gamePager.currentItem = index
        }
    }


    override fun needEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MainPageEvent?) {
        // Only events tagged "game" are kept; a newer event replaces an unapplied older one.
        if (event != null && event.bottomTag == "game") {
            mainPageEvent = event
            executeEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs executeEvent here to apply events received while the fragment was hidden.
        if (isVisible) {
            executeEvent()
            setBarDark(isDark)
            if (!mViewModel.loaded.get()) {
                // The flag is set before the request, so tabs are fetched once per view model,
                // even if that request fails.
                mViewModel.loaded.set(true)
                UMengUtils.onEvent(event = "cpl_refresh")
                mViewModel.request(
                    { getGameTabs(mViewModel) },
                    GameTabsHandler(mViewModel),
                    GameTabsErrorHandler(mViewModel)
                )
            }
        }
    }
}
