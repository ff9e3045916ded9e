package com.module.user.page.message

import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.user.async.ErrorLogHandler
import app.user.async.MessageReadAllSuccessHandler
import app.user.async.requestMessageReadAll
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.core.adapter.CommonFragmentStateAdapter
import com.module.base.common.requests
import com.module.base.dialog.CommonDialog
import com.module.base.dialog.ICancelConfirmListener
import com.module.base.message.NewMessageEvent
import com.module.base.message.RefreshEvent
import com.module.user.R
import com.module.user.vm.MessageVM
import app.aboutus.databinding.SwitchItemBinding
import app.aboutus.databinding.TabPagerBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>
 * 消息中心
 *
 */
@Route(path = "/user/message")
class MessageActivity : Hilt_MessageActivity<MessageVM, TabPagerBinding>() {
    /**
     * Page 0 is the system list and page 1 the personal list; tab labels, badge updates and the
     * read-all category all depend on this order.
     */
    override val mViewModel: MessageVM by viewModels()

    private val homeTaskPagerAdapter = CommonFragmentStateAdapter(this)

    override fun getLayoutResId(): Int = R.layout.activity_message

    override fun initView() {

        homeTaskPagerAdapter.addFragment(MessageFragment.newInstance(0))
        homeTaskPagerAdapter.addFragment(MessageFragment.newInstance(1))
        mBinding.viewPager.adapter = homeTaskPagerAdapter
        mBinding.setClickListener(View.OnClickListener { handleReadAllClick(this, it) })

        // Attached after the adapter is set; configureTab reads viewPager.currentItem to mark the
        // initially selected tab.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
        ) { tab: TabLayout.Tab, i: Int -> configureTab(this@MessageActivity, tab, i) }.attach()

        mBinding.viewPager.currentItem = 0

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab stores the SwitchItemBinding set in configureTab; a tab with no stored
                // binding is skipped.
                val tabBinding = tab.tag as SwitchItemBinding?
                tabBinding?.setSelected(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabBinding = tab.tag as SwitchItemBinding?
                tabBinding?.setSelected(false)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NewMessageEvent?) {
        event?.run {
            // postValue delivers on a later main-loop pass, so several events arriving before then
            // leave only the last value.
            mViewModel.hasGlobalMessage.postValue(haveSystemMessage)
            mViewModel.hasUserMessage.postValue(havePersonalMessage)
        }

    }

    private fun showReadAllConfigDialog() {
        val dialog = CommonDialog(this@MessageActivity)
        dialog.setTitle("提示")
        dialog.setContent("您需要将所有未读信息设为已读吗？")
        dialog.setLeftButton("取消")
        dialog.setRightButton("确定")
        dialog.setListener(object : ICancelConfirmListener<String> {
            override fun onClickCancel(param: String?) {}

            override fun onClickConfirm(param: String?) {
                // Only the visible page's category is marked read: page 0 sends
                // "SITE_MESSAGE_GLOBAL", any other page "SITE_MESSAGE_USER".
                mViewModel.requests(
                    {
                        mViewModel.requestMessageReadAll(
                            if (mBinding.viewPager.currentItem == 0) "SITE_MESSAGE_GLOBAL" else "SITE_MESSAGE_USER"
                        )
                    },
                    MessageReadAllSuccessHandler(mViewModel),
                    ErrorLogHandler
                )
            }
        })
        dialog.show()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.hasGlobalMessage.observe(this) { updateSystemTabBadge(this@MessageActivity, it) }
        mViewModel.hasUserMessage.observe(this) { updatePersonalTabBadge(this@MessageActivity, it) }

        registerSingleLiveEvent { handleRefreshMessage(this@MessageActivity, it) }
    }

    override fun needEventBus(): Boolean = true

    override fun needReFreshData(): Boolean = true

    companion object {
        @JvmStatic
        fun updatePersonalTabBadge(activity: MessageActivity, havMessage: Boolean) {
            activity.mBinding.tabLayout.getTabAt(1)?.run {
                // Unlike the selection listener, this cast has no null check and assumes
                // configureTab has already stored the binding on the tab.
                val binding = this.tag as SwitchItemBinding
                binding.setVisible(havMessage)
            }
        }

        @JvmStatic
        fun updateSystemTabBadge(activity: MessageActivity, havMessage: Boolean) {
            activity.mBinding.tabLayout.getTabAt(0)?.run {
                val binding = this.tag as SwitchItemBinding
                binding.setVisible(havMessage)
            }
        }

        @JvmStatic
        fun configureTab(activity: MessageActivity, tab: TabLayout.Tab, position: Int) {
            // Inflated with no parent because TabLayout attaches the view as the tab's custom
            // view.
            val switchItemBinding = DataBindingUtil.inflate<SwitchItemBinding>(LayoutInflater.from(activity), R.layout.layout_my_message_tab_item, null, false)
            switchItemBinding.text = if (position == 0) "系统消息" else "个人消息"
            // Initial highlight follows the current page, since the selection listener only reacts
            // to later changes.
            switchItemBinding.setSelected(position == activity.mBinding.viewPager.currentItem)
            switchItemBinding.executePendingBindings()
            tab.customView = switchItemBinding.root
            // Keeping the binding on the tab lets the selection listener and badge updates reach
            // it later.
            tab.tag = switchItemBinding
        }

        @JvmStatic
        fun handleRefreshMessage(activity: MessageActivity, message: Message?) {
            val msg = message ?: return
            when (msg.what) {
                // 1010 is the only handled code; it reloads just the visible page's fragment, and
                // any other code is ignored.
                1010 -> {
                    val fragment = activity.homeTaskPagerAdapter.getFragment(activity.mBinding.viewPager.currentItem)
                    if (fragment is MessageFragment) fragment.reFreshData()
                }
                else -> {}
            }
        }

        @JvmStatic
        fun handleReadAllClick(activity: MessageActivity, view: View) {
            activity.showReadAllConfigDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: RefreshEvent?) {
        if (refreshEvent?.type == 0) {
            // 只确保 ViewModel 已创建，不做其他刷新
            mViewModel
        }
    }
}
