/*
 * Shows the user's own ranking entries in a paged list, backed by MyRankListVM and a
 * RankListAdapter. initView wires the adapter's empty view and load-more, and sends a receive
 * request when an item is tapped. startObserve pushes every welfareList emission into the adapter.
 * The view model's refreshing flag decides whether an emission is appended or replaces the list,
 * and a short page ends paging.
 */
package com.module.user.page.rank

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.async.MyRankListFailHandler
import app.user.async.MyRankListSuccessHandler
import app.user.async.MyRankListToastErrorHandler
import app.user.async.requestGameReceiveMyWelfare
import bindings.AlertBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.model.game.BenefitInfo
import com.module.base.arouter.PageUtils
import com.module.base.common.requests
import com.module.user.R
import com.module.user.adapter.RankListAdapter
import com.module.user.vm.MyRankListVM
import dagger.hilt.android.AndroidEntryPoint
import app.aboutus.databinding.MyRankListBinding

@AndroidEntryPoint
@Route(path = "/user/my/rankboard")
class MyRankListActivity :
    Hilt_MyRankListActivity<MyRankListVM, MyRankListBinding>() {

    /**
     * Built on first use of mAdapter. RankAdapterFactory makes a new adapter on each call, but the
     * lazy keeps a single one for the activity.
     */
    private val adapterLazy = lazy(RankAdapterFactory)
    /**
     * The store and factory are read through provider objects only when mViewModel is first used,
     * because ComponentActivity's viewModelStore cannot be read before the activity is attached.
     */
    private val viewModelLazy =
        ViewModelLazy(MyRankListVM::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this));
    private val emptyBindingLazy = lazy { getEmptyDataView() }

    private val emptyBinding by emptyBindingLazy
    private val mAdapter: RankListAdapter by adapterLazy

    override val mViewModel: MyRankListVM by viewModelLazy

    /**
     * Inflates the empty layout and casts its binding to AlertBinding, so the cast throws if that
     * layout's binding is another type. Tapping the title text opens the main page through
     * PageUtils.
     */
    private fun getEmptyDataView(): AlertBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this), R.layout.layout_empty, null, false
        ) as AlertBinding
        binding.setTitle("去看看")
        binding.setMessage("您还没有任何榜单记录哦")
        binding.icon.setImageResource(R.drawable.game_empty_icon)
        binding.titleText.setOnClickListener {
            PageUtils.main()
        }
        // The lifecycle owner lets LiveData expressions in the layout update.
        // executePendingBindings applies the title and message now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_rank_list

    override fun initView() {
        mBinding.viewModel = mViewModel
        // The adapter shows this view whenever it holds no items, for example after a first page
        // comes back empty.
        mAdapter.setEmptyView(emptyBinding.root)
        with(mAdapter.loadMoreModule) {
            // With auto load on, reaching the end of the list calls the load-more listener set
            // below, which asks for the next page.
            isEnableLoadMore = true
            isAutoLoadMore = true
        }

        mAdapter.animationEnable = true

        with(mAdapter.loadMoreModule) {
            setOnLoadMoreListener {
                mViewModel.requestWelfareList(true)
            }
        }

        // The item is cast to BenefitInfo, so the adapter may hold only that type. loading goes
        // true before the request, and handlers built on the view model receive its outcome.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as BenefitInfo
            // 状态为 3 的条目不再发起请求
            if (info.astatus != 3) {
                with(mViewModel) {
                    loading.value = true
                    requests(
                        { requestGameReceiveMyWelfare(info.adid, info.actid, info.arank, info.userId) },
                        MyRankListSuccessHandler(this),
                        MyRankListFailHandler(this),
                        MyRankListToastErrorHandler(this)
                    )
                }
            }
        }

        with((mBinding as MyRankListBinding).recyclerView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    override fun startObserve() {
        // refreshing is read as "this emission is a further page", and null counts as a first
        // load.
        mViewModel.welfareList.observe(this) { list ->
            val loadMore = mViewModel.refreshing.value ?: false
            // A further page of 20 is appended and paging stays open. A first load of 12 replaces
            // the list and calls loadMoreEnd, so auto load stops.
            list?.let {
                if (loadMore) {
                    mAdapter.addData(it)
                } else {
                    mAdapter.setList(it)
                }
                // 不足一页说明已没有更多数据
                if (it.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            // A null list only fails a pending load-more. A null on a first load leaves the
            // current list as it is.
            if (list == null && loadMore) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

}
