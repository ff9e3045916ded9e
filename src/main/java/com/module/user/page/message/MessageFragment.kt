/*
 * Lists the messages of one tab as a paged list. newInstance stores the tab type in the arguments.
 * onCreate reads it into tabType, and startObserve copies it to the view model's messageScope
 * before observing messages. Each emitted list goes through updateMessageList, which either
 * replaces or appends the adapter data. Reaching the load-more footer asks the view model for
 * another page. Tapping a row starts a MessageReadCoroutine request and opens the detail page
 * without waiting for it.
 */
package com.module.user.page.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.async.DiscardExceptionCallback
import app.user.async.IgnoreResponseCallback
import app.user.async.MessageReadCoroutine
import bindings.AlertBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.utils.ScreenUtils
import com.lib.model.user.MessageBean
import com.module.base.arouter.PageUtils
import com.module.base.common.requests
import com.module.user.R
import com.module.user.adapter.MessageAdapter
import com.module.user.vm.MessageFVM
import app.aboutus.databinding.MessageListBinding
import decoration.SpaceItemDecoration

class MessageFragment : Hilt_MessageFragment<MessageFVM, MessageListBinding>() {
    override val mViewModel: MessageFVM by viewModels()
    private val mAdapter by lazy { MessageAdapter() }
    /**
     * Lazy because inflation needs the fragment's context, which is not available until the
     * fragment is attached; it is first read in initView.
     */
    private val emptyBinding by lazy { getEmptyDataView() }
    var tabType: Int = 0
    override fun needFresh(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_message

    companion object {
        @JvmStatic
        fun newInstance(type: Int): MessageFragment = MessageFragment().apply {
            arguments = Bundle().also { bundle -> bundle.putInt("type", type) }
        }

        @JvmStatic
        fun updateMessageList(fragment: MessageFragment, list: List<MessageBean>?) {
            // hasMore decides how the list is applied. True means the list is a further page to
            // append; false or unset means a first page that replaces the adapter contents.
            val isLoadMore = (fragment.mViewModel.hasMore.value ?: false)

            // A null list on a first load leaves the adapter untouched. A null list is treated as
            // a failed load only during load-more, where the footer is marked failed.
            list?.run {
                if (isLoadMore) fragment.mAdapter.addData(list) else fragment.mAdapter.setList(list)
                // A page shorter than 20 items is taken as the last one. For example, 7 items
                // calls loadMoreEnd and paging stops, while exactly 20 calls loadMoreComplete and
                // paging continues. An empty list therefore also ends paging.
                if (size < 20) fragment.mAdapter.loadMoreModule.loadMoreEnd() else fragment.mAdapter.loadMoreModule.loadMoreComplete()
            }

            //产生异常
            if (list == null && isLoadMore) fragment.mAdapter.loadMoreModule.loadMoreFail()
        }

        @JvmStatic
        fun handleItemClick(fragment: MessageFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // If the position holds no item, the method returns here before any request or
            // navigation happens.
            val msg: MessageBean? = adapter.getItem(position) as MessageBean?
            msg ?: return
            // The fragment passes IgnoreResponseCallback and DiscardExceptionCallback, so nothing
            // here reacts to the outcome of this request, and navigation follows immediately.
            fragment.mViewModel.requests(
                { MessageReadCoroutine(fragment.mViewModel, msg.messageType, msg.messageId) },
                IgnoreResponseCallback, DiscardExceptionCallback
            )
            PageUtils.messageDetail(msg)
        }

        @JvmStatic
        fun handleEmptyViewClick(view: View?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the "type" key are missing, tabType stays at 0.
        arguments?.let { argument -> tabType = argument.getInt("type", 0) }
    }

    private fun getEmptyDataView(): AlertBinding {
        // The view is inflated with no parent so its root can be handed to the adapter as the
        // empty view.
        return DataBindingUtil.inflate<AlertBinding>(LayoutInflater.from(context), R.layout.layout_empty, null, false).apply {
            this.message = "您还没有任何消息哦"
            this.icon.setImageResource(R.drawable.game_empty_icon)
            this.titleText.setOnClickListener { handleEmptyViewClick(it) }
        }.also { it.executePendingBindings() }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        mAdapter.run {
            setEmptyView(emptyBinding.root)
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            // Fires when the list reaches the load-more footer and passes true, the same flag used
            // for follow-up pages.
            loadMoreModule.setOnLoadMoreListener { mViewModel.requestMessageData(true) }
            setOnItemClickListener { adapter, view, position ->
                handleItemClick(this@MessageFragment, adapter, view, position)
            }
        }
        mBinding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(0, 0, ScreenUtils.dip2px(10), 0))
        }
    }

    override fun startObserve() {
        // This runs after onCreate has filled tabType, and it is set before observing, so the view
        // model knows this fragment's tab.
        mViewModel.messageScope = tabType
        mViewModel.messages.observe(this) {
            updateMessageList(this, it)
        }
    }
}
