/*
 * Shows one page of game items in a three-column grid, with paged loading and an empty view whose
 * icon and message depend on AppUtils.isGreaterThanQ(), MSA support and the stored OAID. pageType
 * comes from the arguments and chooses both the empty-state text and the view model's tabType.
 * onResume starts the first load while the list is empty. The load-more listener asks for further
 * pages, and the cpaList observer appends or replaces the data and sets the load-more state.
 */
package com.module.game.page.cpa

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.game.binding.CpaListBaseBinding
import app.game.binding.ProfileBaseBinding
import com.lib.core.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.utils.AppUtils
import com.lib.core.utils.ScreenUtils
import com.lib.model.game.CpaGameBean
import com.module.base.arouter.PageUtils
import com.module.game.R
import com.module.game.adapter.GameCpaAdapter
import com.module.game.vm.CpaListVM
import dagger.hilt.android.AndroidEntryPoint
import app.loadmore.EndTextLoadMoreView
import decoration.GridSpacingItemDecoration

@AndroidEntryPoint
@Route(path = "/game/game/cpa/list/fragment")
class GameCpaListFragment : Hilt_GameCpaListFragment<CpaListVM, CpaListBaseBinding>() {

    /**
     * Defaults to 0; onCreate overwrites it from the arguments, and Bundle.getInt yields 0 for a
     * missing key.
     */
    @JvmField
    @Autowired(name = "pageType")
    var pageType = 0

    private val mAdapter = GameCpaAdapter()

    /**
     * Inflated on first use in initView and kept for the fragment's life, so updateEmptyDataView
     * changes the same view the adapter shows.
     */
    private val emptyBinding: ProfileBaseBinding by lazy {
        getEmptyDataView()
    }

    override val mViewModel: CpaListVM by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_cpa_list


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.getInt("pageType")
        }
    }

    override fun initView() {
        mBinding.listViewModel = mViewModel
        mBinding.setLifecycleOwner(this)
        mBinding.executePendingBindings()
        val mRecyclerView = mBinding.rvCpaList
        mRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mRecyclerView.addItemDecoration(GridSpacingItemDecoration(3,
            ScreenUtils.dip2px(3),
            false))
        mRecyclerView.isFocusable = false
        val mAdapter = mAdapter
        mBinding.rvCpaList.adapter = mAdapter
        mAdapter.animationEnable = false
        val view = emptyBinding.root
        mAdapter.setEmptyView(view)
        // Load-more requests call loadCommonGames(true, false), while the initial load in onResume
        // passes (false, true).
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.loadMoreView = EndTextLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadCommonGames(true, false)
        }
        // A null item is ignored; otherwise the item's adid becomes the gameId query value of the
        // opened scheme path.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CpaGameBean?
            if (item != null) {
                PageUtils.schemePath(mActivity, "/service/third/xiqu?gameId=${item.adid}")
            }
        }
    }

    /**
     * Three cases. First, when isGreaterThanQ() is true and MSA is supported, an OAID equal to the
     * compared constant shows the device-limit icon and sets flagOne; any other OAID shows the
     * pageType message. Second, isGreaterThanQ() true without MSA shows the not-supported text.
     * Third, otherwise the pageType message shows. pageType 1 gets the not-yet-joined text, and
     * any other value gets the no-data, refresh-and-retry text.
     */
    private fun getEmptyDataView(): ProfileBaseBinding {
        val emptyViewBinding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                R.layout.game_layout_empty,
                null,
                false) as ProfileBaseBinding
        if (AppUtils.isGreaterThanQ()) {
            if (DeviceConstant.isSupportMsa) {
                // OAID全为0时视为设备受限
                if (DeviceConstant.msaOAID == "00000000-0000-0000-0000-000000000000") {
                    emptyViewBinding.icon.setImageResource(R.mipmap.ic_device_limit)
                    emptyViewBinding.flagOne = true
                } else {
                    emptyViewBinding.flagOne = false
                    emptyViewBinding.avatarUrl =
                        if (pageType == 1) "您还未参与试玩体验哦，先去参与下吧" else "未获取到任何数据您可以刷新重试"
                    emptyViewBinding.icon.setImageResource(R.drawable.game_empty_icon)
                }
            } else {
                emptyViewBinding.flagOne = false
                emptyViewBinding.avatarUrl = "该设备暂不支持"
                emptyViewBinding.icon.setImageResource(R.drawable.game_empty_icon)
            }
        } else {
            emptyViewBinding.flagOne = false
            emptyViewBinding.avatarUrl =
                if (pageType == 1) "您还未参与试玩体验哦，先去参与下吧" else "未获取到任何数据您可以刷新重试"
            emptyViewBinding.icon.setImageResource(R.drawable.game_empty_icon)
        }
        emptyViewBinding.executePendingBindings()
        emptyViewBinding.textOne.setOnClickListener { }
        emptyViewBinding.executePendingBindings()
        return emptyViewBinding
    }

    /**
     * Re-runs the same three-way choice as getEmptyDataView on the existing binding and reads
     * DeviceConstant again, so the empty view matches the device state at the moment an empty
     * result arrives.
     */
    private fun updateEmptyDataView() {
        emptyBinding.let { emptyViewBinding ->
            Logger.logFormat("isSupportMsa %s", DeviceConstant.isSupportMsa)
            if (AppUtils.isGreaterThanQ()) {
                if (DeviceConstant.isSupportMsa) {
                    if (DeviceConstant.msaOAID == "00000000-0000-0000-0000-000000000000") {
                        emptyViewBinding.icon.setImageResource(R.mipmap.ic_device_limit)
                        emptyViewBinding.flagOne = true
                    } else {
                        emptyViewBinding.flagOne = false
                        emptyViewBinding.avatarUrl =
                            if (pageType == 1) "您还未参与试玩体验哦，先去参与下吧" else "未获取到任何数据您可以刷新重试"
                        emptyViewBinding.icon.setImageResource(R.drawable.game_empty_icon)
                    }
                } else {
                    emptyViewBinding.flagOne = false
                    emptyViewBinding.avatarUrl = "该设备暂不支持"
                    emptyViewBinding.icon.setImageResource(R.drawable.game_empty_icon)
                }
            } else {
                emptyViewBinding.flagOne = false
                emptyViewBinding.avatarUrl =
                    if (pageType == 1) "您还未参与试玩体验哦，先去参与下吧" else "未获取到任何数据您可以刷新重试"
                emptyViewBinding.icon.setImageResource(R.drawable.game_empty_icon)
            }
            emptyViewBinding.executePendingBindings()
            emptyViewBinding.textOne.setOnClickListener {

            }
            emptyViewBinding.executePendingBindings()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        emptyBinding.unbind()
    }

    /**
     * Loads only while the adapter holds no data, so returning to a filled page does not reload;
     * the OAID request starts before the load.
     */
    override fun onResume() {
        super.onResume()
        if (mAdapter.data.isEmpty()) {
            DeviceInfoUtils.checkAndRequestOaid()
            mViewModel.loadCommonGames(false, true)
        }
    }

    /**
     * 开始观察ViewModel
     */
    override fun startObserve() {
        mViewModel.tabType = pageType
        mViewModel.cpaList.observe(this) {
            // When isRefreshing is true, the result is appended as a further page. When it is
            // false or unset, the whole list is replaced, and only then does an empty result
            // refresh the empty view.
            val refreshing = mViewModel.isRefreshing.value ?: false
            if (it != null) {
                if (refreshing) {
                    mAdapter.addData(it)
                } else {
                    if (it.isEmpty()) {
                        updateEmptyDataView()
                    }
                    mAdapter.setList(it)
                }
                // Fewer than 20 items marks the end: a page of 12 stops further loading, while a
                // page of 20 allows another request. An empty replacement therefore also ends
                // loading.
                if (it.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            // A null result marks a load-more failure only while appending; a null result on a
            // replacing load changes nothing.
            if (it == null && refreshing) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }

    }

    /**
     * Builds the fragment with the same pageType argument that onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(pageType: Int): GameCpaListFragment {
            val fragment = GameCpaListFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
