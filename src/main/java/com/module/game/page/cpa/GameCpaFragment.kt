/*
 * Shows a two-page pager of game lists, "全部" (all) and "我的" (mine), whose custom tab views switch
 * their selected look with the tab selection. Each page is a GameCpaListFragment that gets its
 * position as pageType. The fragment listens for GamePageEvent on the event bus. An event whose
 * gameTopTagType is 1 is stored, then applied by switching the pager, either at once while the
 * fragment is visible or on a later onResume. A stored event is cleared only once applied, and a
 * newer event replaces one still pending.
 */
package com.module.game.page.cpa

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.game.binding.CpaBaseBinding
import app.game.binding.TabTextBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.module.base.message.GamePageEvent
import com.module.game.R
import com.module.game.vm.CpaVM
import dagger.hilt.android.AndroidEntryPoint
import com.lib.core.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/game/game/cpa/fragment")
@AndroidEntryPoint
class GameCpaFragment : Hilt_GameCpaFragment<CpaVM, CpaBaseBinding>() {
    /**
     * Latest event waiting to be applied, or null when nothing is pending; onMessageEvent sets it
     * and executeEvent clears it.
     */
    private var gamePageEvent: GamePageEvent? = null

    private var mPagerAdapter: FragmentStateAdapter? = null

    override val mViewModel: CpaVM by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_cpa_game

    override fun initView() {
        mBinding.vm = mViewModel
        // Position doubles as the pageType argument, so page 0 is the all list and page 1 the mine
        // list, matching the tab texts below.
        mPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2;
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = GameCpaListFragment()
                val bundle = Bundle()
                bundle.putInt("pageType", position)
                fragment.arguments = bundle
                return fragment
            }
        }
        mBinding.vpCpa.setAdapter(mPagerAdapter)
        TabLayoutMediator(mBinding.tlCpa,
            mBinding.vpCpa) { tab, position ->
            val itemBinding = DataBindingUtil.inflate<TabTextBaseBinding>(
                LayoutInflater.from(mBinding.tlCpa.context),
                R.layout.game_layout_cpa_tab_item,
                null,
                false
            )
            if (position == 0) {
                itemBinding.text = "全部"
            } else {
                itemBinding.text = "我的"
            }
            // The initial selected state comes from the pager's current item when attach builds
            // the tabs; after that, only the listener below changes it.
            itemBinding.selected = position == mBinding.vpCpa.currentItem
            itemBinding.executePendingBindings()
            // 绑定挂在tab的tag上，选中状态变化时取回
            tab.setCustomView(itemBinding.root)
            tab.setTag(itemBinding)
        }.attach()
        // Flips the selected flag on the binding stored in each tab's tag; a tab without a tag is
        // ignored.
        mBinding.tlCpa.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.tag?.let {
                    val itemBinding = it as TabTextBaseBinding
                    itemBinding.selected = false
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.tag?.let {
                    val itemBinding = it as TabTextBaseBinding
                    itemBinding.selected = true
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        mBinding.setLifecycleOwner(this)
        mBinding.executePendingBindings()
    }


    /**
     * 开始观察ViewModel
     */
    override fun startObserve() {

    }

    override fun needEventBus(): Boolean {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GamePageEvent?) {
        if (event == null) {
            return
        }
        // Other gameTopTagType values are dropped and leave any pending event untouched.
        if (event.gameTopTagType == 1) {
            gamePageEvent = event
            executeEvent()
        }
    }

    /**
     * Needs the fragment visible and the adapter to report pages; otherwise the event stays
     * pending for onResume. A cplListTabType other than 0 or 1 switches nothing but still clears
     * the event. The switch has no smooth scroll.
     */
    private fun executeEvent() {
        Logger.log("executeEvent gamePageEvent:${gamePageEvent}")
        gamePageEvent?.let { event ->
            if (isVisible) {
                if ((mPagerAdapter?.itemCount ?: 0) > 0) {
                    when (event.cplListTabType) {
                        0 -> {
                            mBinding.vpCpa.setCurrentItem(0, false)
                        }

                        1 -> {
                            mBinding.vpCpa.setCurrentItem(1, false)
                        }
                    }
                    gamePageEvent = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            executeEvent()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GameCpaFragment {
            return GameCpaFragment()
        }
    }

}
