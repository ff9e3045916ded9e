/*
 * Shows CPL game categories as a vertical tab list paired with a non-swipeable pager of
 * GameListFragment pages, one page per GameCplTab from CpLVM. When tabList arrives, initViewPager
 * fills both adapters. Taps and EventBus GamePageEvents both go through selectTab, which moves the
 * highlight, switches the page and requests game notices. An event is stored in gamePageEvent and
 * applied only once the fragment is visible and tabs exist, so it is retried after the tabs load
 * and on resume. Notice data observed from CpLVM opens OnlineNoticeDialog.
 */
package com.module.game.page.cpl

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.binding.GameTabBaseBinding
import app.game.callbacks.NoticeGameFilter
import app.game.callbacks.requestGameNotify
import app.game.callbacks.SilentAppExceptionHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.helper.autoCleared
import com.lib.model.game.GameCplTab
import com.lib.model.game.NoticeGameBean
import com.module.base.arouter.PageUtils
import com.module.base.common.request
import com.module.base.message.GamePageEvent
import com.module.base.third.umeng.UMengUtils
import com.module.game.R
import com.module.game.adapter.GameCategoryAdapter
import com.module.game.dialog.OnlineNoticeDialog
import com.module.game.vm.CpLVM
import dagger.hilt.android.AndroidEntryPoint
import com.lib.core.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/game/game/cpl/fragment")
class GameCplFragment : Hilt_GameCplFragment<CpLVM, GameTabBaseBinding>() {

  private var gamePageEvent: GamePageEvent? = null

  override fun getLayoutResId(): Int = R.layout.fragment_cpl_game

  companion object {
    @JvmStatic
    fun newInstance(): GameCplFragment {
      return GameCplFragment()
    }
  }

  private val mAdapter by lazy { GameCategoryAdapter() }
  private var mPagerAdapter by autoCleared<FragmentStatePagerAdapter>()

  override val mViewModel: CpLVM by viewModels()

  override fun initView() {
    mBinding.setVm(mViewModel)
    mBinding.viewPager.setCanSwipe(false)
    mAdapter.setOnItemClickListener { _, _, position ->
      selectTab(position)
    }
    mBinding.rvGameTab.let { rv ->
      rv.layoutManager = LinearLayoutManager(mContext)
      (rv.itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
      rv.adapter = mAdapter
    }
    mBinding.lifecycleOwner = this
    mBinding.executePendingBindings()
  }

  override fun startObserve() {
    mViewModel.tabList.observe(this) {
      it?.let(::initViewPager)
    }

    mViewModel.notice.observe(this) { bean ->
      showNotice(bean)
    }
  }

  override fun needEventBus(): Boolean = true

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(pageEvent: GamePageEvent?) {
    // Only events whose gameTopTagType is 0 are kept, and a newer event replaces one that is still
    // pending.
    pageEvent?.takeIf { it.gameTopTagType == 0}?.let {
      gamePageEvent = it
      executeEvent()
    }
  }

  private fun executeEvent() {
    Logger.log("executeEvent gamePageEvent:${gamePageEvent}")
    gamePageEvent?.let{
      // Both early returns keep gamePageEvent so that a later call can apply it; once tabs exist
      // the event is cleared, even when no tab's tagId matches cplListTabTagId.
      if (!isVisible) {
        return
      }
      if (mAdapter.data.isEmpty()) {
        return
      }
      val pos = mAdapter.data.indexOfFirst { tab: GameCplTab ->
        it.cplListTabTagId == tab.tagId
      }
      if (pos >= 0) {
        selectTab(pos)
      }
      gamePageEvent = null
    }
  }

  private fun selectTab(position: Int) {
    // Example: with tab 0 highlighted, selecting 2 redraws rows 0 and 2 and moves the pager to
    // page 2; reselecting 0 skips the redraw, but the tracking and the notice request still run.
    mAdapter.getItem(position)?.let {
      UMengUtils.trackEvent(scenes = "cpl_xianwan_type_click", title = it.tagName)
      val oldPos = mAdapter.selectedPosition
      if (position != oldPos) {
        mAdapter.selectedPosition = position
        mAdapter.notifyItemChanged(oldPos)
        mAdapter.notifyItemChanged(mAdapter.selectedPosition)
      }
      mBinding.viewPager.currentItem = position
      mViewModel.request({ requestGameNotify(mViewModel) }, NoticeGameFilter(mViewModel), SilentAppExceptionHandler)
    }
  }

  override fun onResume() {
    super.onResume()
    if (isVisible) {
      executeEvent()
    }
  }

  private fun showNotice(bean: NoticeGameBean) {
    OnlineNoticeDialog(mContext, bean.adOnlineItemList, bean.adOfflineItemList).apply {
      listener = object : OnlineNoticeDialog.ResultListener {
        override fun onResult(online: Boolean) {
          // A null jump scheme means choosing that option opens nothing.
          if (online) {
            bean.onlineJump?.let { PageUtils.schemePath(mContext, it) }
          } else {
            bean.offlineJump?.let { PageUtils.schemePath(mContext, it) }
          }
        }
      }
    }.show()
  }

  private fun initViewPager(list: List<GameCplTab>) {
    mAdapter.setList(list)
    // Only the current page reaches the resumed state.
    mPagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      override fun getCount(): Int = list.size

      override fun getItem(position: Int): Fragment {
        // Each page receives its tab as the Parcelable "params"; a position outside the list
        // yields an empty Fragment.
        return list.getOrNull(position)?.let { tab ->
          GameListFragment().apply {
            arguments = Bundle().apply { putParcelable("params", tab) }
          }
        } ?: Fragment()
      }

      override fun getPageTitle(position: Int): CharSequence {
        return list.getOrNull(position)?.tagName ?: ""
      }
    }
    mBinding.viewPager.apply {
      // Keeps every other page alive; for example, 4 tabs give a limit of 3.
      offscreenPageLimit = list.size - 1
      adapter = mPagerAdapter
    }
    // Replays any event that arrived before the tabs were loaded.
    executeEvent()
  }
}
