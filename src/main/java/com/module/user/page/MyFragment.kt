/*
 * Shows the user's home tab: a looping banner and a four-column grid of setting entries, both fed
 * by MyVM. initView binds the view model, sets up both adapters and their click routing, and
 * startObserve then pushes each LiveData emission into them. Banner and grid clicks are reported
 * through UMengUtils.trackEvent before any navigation. A NewMessageEvent delivered on the main
 * thread updates the view model's messageChecked flag, and the dark status bar mode is set again
 * on each resume while the fragment is visible.
 */
package com.module.user.page

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import banner.BannerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter
import com.lib.core.extensions.gone
import com.lib.model.config.SettingInfo
import com.module.base.arouter.PageUtils
import com.module.base.helper.VersionManager
import com.module.base.message.NewMessageEvent
import com.module.base.third.umeng.UMengUtils
import com.module.user.R
import com.module.user.adapter.MySettingAdapter
import com.module.user.vm.MyVM
import dagger.hilt.android.AndroidEntryPoint
import app.aboutus.databinding.UserHomeBinding
import decoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/fragment/mine")
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment<MyVM, UserHomeBinding>() {

    /*******************************系统状态栏相关配置******************************************/
    private val isDark = true

    private val mAdapter by lazy { MySettingAdapter() }
    private val bannerAdapter by lazy { BannerAdapter() }

    override val mViewModel: MyVM by viewModels()

    override fun getLayoutResId() = R.layout.fragment_my

    override fun initView() {
        mBinding.vm = mViewModel

        //初始化当前状态栏的设置
        ToolbarAdapter.setStatusBarDarkMode(mBinding.root, isDark)

        mBinding.bannerView.apply {
            setAdapter(bannerAdapter)
            setCanLoop(true)
            // The banner view is registered as an observer of this fragment's lifecycle, so it
            // receives the fragment's lifecycle callbacks.
            this@MyFragment.lifecycle.addObserver(this)
            setOnPageClickListener { _, position ->
                val data = mViewModel.banners.value?.get(position)
                // The position indexes the view model's current banner list; if that list has not
                // loaded yet or the item is null, the click is ignored and nothing is tracked.
                data ?: return@setOnPageClickListener
                UMengUtils.trackEvent(scenes = "home_banner_click", index = position.toString(), title = data.title)
                val router = data.link
                // A banner without a link is still tracked but opens nothing.
                if (null != router) PageUtils.schemePath(mContext, router)
            }
            // Seeds the banner with whatever list is present now, which may be null; later lists
            // arrive through the observer in startObserve.
            create(mViewModel.banners.value)
        }

        mAdapter.apply {
            animationEnable = false
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as SettingInfo? ?: return@setOnItemClickListener
                UMengUtils.trackEvent(scenes = "my_more_click", title = data.title)
                // type selects the action: 0 opens the item's link as a scheme path, 1 runs a
                // version check with false, 2 opens a web page using the view model's title or an
                // empty string, and 3 opens messages; any other type only records the tracking
                // event.
                when (data.type) {
                    0 -> {
                        data.link?.let { PageUtils.schemePath(mContext, it) }
                    }

                    1 -> {
                        VersionManager.checkVersion(false)
                    }

                    2 -> {
                        PageUtils.jumpToWeb(mViewModel.title.get() ?: "")
                    }

                    3 -> {
                        PageUtils.intoMessage()
                    }
                }
            }
        }
        mBinding.recyclerView.apply {
            adapter = mAdapter
            // Four spans match the column count given to GridSpacingItemDecoration below, so the
            // spacing lines up with the columns.
            layoutManager = GridLayoutManager(mContext, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 0, false))
        }
    }

    // 接收新消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NewMessageEvent?) {
        // A null event is ignored and leaves the flag unchanged.
        event ?: return
        // The flag is set when system or personal messages are unread.
        mViewModel.messageChecked.set(event.haveSystemMessage || event.havePersonalMessage)
    }

    //实现重新刷新数据的方法
    override fun needFresh(): Boolean {
        return true
    }

    override fun needEventBus(): Boolean {
        return true
    }

    //页面重新显示的时候重置状态栏
    override fun onResume() {
        super.onResume()
        // Only a visible fragment resets the status bar, so a hidden instance that resumes does
        // not change the mode.
        if (isVisible) {
            ToolbarAdapter.setStatusBarDarkMode(mBinding.root, isDark)
        }
    }

    override fun startObserve() {
        mViewModel.banners.observe(this) { list ->
            mBinding.bannerView.apply {
                // A null or empty list hides the banner view; refreshData still receives that same
                // list.
                gone(list.isNullOrEmpty())
                refreshData(list)
            }
        }
        mViewModel.settingsLiveData.observe(this) { list ->
            mAdapter.setList(list)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

}
