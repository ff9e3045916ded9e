/*
 * Shows one tab of a game list: a header with a looping banner pager, a paged game list with
 * automatic load-more, and an empty view whose text depends on OS level and device identifiers.
 * The tab config arrives under the "params" key, and startObserve copies its id and name into the
 * view model. The view model's cplTabConfig feeds the adapter and the banners. Its games LiveData
 * either appends a page or replaces the list, depending on the loading flag. onResume reloads some
 * tabs every time and the others only while the list is empty.
 */
package com.module.game.page.cpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import banner.BannerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.core.constants.DeviceConstant
import com.lib.core.extensions.gone
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.utils.VersionCodeUtil
import com.lib.model.game.BannerData
import com.lib.model.game.GameBean
import com.lib.model.game.GameCplTab
import com.module.base.arouter.PageUtils
import com.module.base.permissions.OnPermissionCallback
import com.module.base.permissions.PermissionScene
import com.module.base.permissions.PermissionsHelper
import com.module.base.third.umeng.UMengUtils
import com.module.game.R
import com.module.game.adapter.GameAdapter
import app.game.binding.GameLayoutEmptyBinding
import app.game.binding.GameLayoutHeaderGameListBinding
import app.game.binding.GameListBaseBinding
import com.module.game.vm.GameListVM
import dagger.hilt.android.AndroidEntryPoint
import app.loadmore.EndTextLoadMoreView
import com.lib.core.logger.Logger

@AndroidEntryPoint
@Route(path = "/game/game/cpl/list/fragment")
class GameListFragment : Hilt_GameListFragment<GameListVM, GameListBaseBinding>() {

    /**
     * Filled by route injection under "params" and again in onCreate from the arguments bundle;
     * when null, startObserve falls back to tag id -2 and title "-".
     */
    @JvmField
    @Autowired(name = "params")
    var tabConfig: GameCplTab? = null

    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter() }
    private val mAdapter: GameAdapter by lazy {
        GameAdapter(false)
    }
    override val mViewModel: GameListVM by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that newInstance writes. If a bundle exists but lacks the key,
        // getParcelable gives null and overwrites any injected value.
        arguments?.let { tabConfig = it.getParcelable("params") }
    }

    /**
     * Only tag ids -4, -6 and -3 reload on every resume; any other id, or a null config, reloads
     * only while the adapter holds no data.
     */
    private fun needRefreshTab(): Boolean {
        return when (tabConfig?.tagId) {
            -4 -> true
            -6 -> true
            -3 -> true
            else -> false
        }
    }

    /**
     * The first access here inflates the lazy header binding. The empty binding is inflated when
     * setEmptyView runs below.
     */
    override fun initView() {
        mBinding.gameListVM = mViewModel
        headBinding.setViewModel(mViewModel)

        headBinding.bannerPager.apply {
            setAdapter(bannerAdapter)
            setCanLoop(true)
            lifecycle.addObserver(this)

            setOnPageClickListener { clickedView, position ->
                handleBannerClick(clickedView, position)
            }
            // Builds the pager with no pages; the real banners arrive later through refreshData in
            // the cplTabConfig observer.
            create(null)
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            isFocusable = false
            adapter = mAdapter
            mAdapter.run {
                // 设置不播放动画
                animationEnable = false
                // 当数据为空时,如果setHeaderView 为LinearLayout,设置是否显示headerView,默认不显示
                headerWithEmptyEnable = true
                // Clearing first keeps a single header, because the lazily held header binding is
                // reused if initView runs again.
                removeAllHeaderView()
                addHeaderView(headBinding.root)
                setEmptyView(emptyBinding.root)
                loadMoreModule.isEnableLoadMore = true
                loadMoreModule.isAutoLoadMore = true
                loadMoreModule.loadMoreView = EndTextLoadMoreView()
                // Asks for the next page. The result returns through the games observer, which
                // appends only while the view model's loading flag is true.
                loadMoreModule.setOnLoadMoreListener { mViewModel.loadCommonGames(true, false) }

                setOnItemClickListener { adapter, view, position ->
                    handleItemClick(adapter, view, position)
                }
            }
        }
    }

    /**
     * Inflated without a parent because the adapter hosts it as its empty view;
     * updateEmptyDataView fills it before an empty list is shown.
     */
    private val emptyBinding: GameLayoutEmptyBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.game_layout_empty,
            null,
            false
        )
    }

    private val headBinding: GameLayoutHeaderGameListBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.game_layout_header_game_list,
            null,
            false
        )
    }

    /**
     * Picks the message, button text, flags and icon. Below Q it checks device info; on Q and
     * above it checks OAID and then the OAID limit. Example: on Q+, with invalid OAID and
     * checkOaidLimit true, it sets flagOne true and the ic_device_limit icon.
     */
    private fun updateEmptyDataView() {
        Logger.e("isSupportMsa %s", DeviceConstant.isSupportMsa)
        emptyBinding.flagTwo = true
        // This default label is replaced only when, below Q, device info is invalid; that case
        // matches the permission request in onEmptyRefreshClick.
        emptyBinding.nickName = "刷新"
        if (!VersionCodeUtil.isAboveQ()) {
            // q下
            if (DeviceInfoUtils.checkValidAllDevice()) {
                emptyBinding.avatarUrl =
                    when (tabConfig?.tagId) {
                        -4 -> {
                            "您还未参与试玩体验哦，先去参与下吧"
                        }
                        else ->
                            "未获取到任何数据您可以刷新重试"
                    }
                emptyBinding.nickName = "刷新"
            } else {
                emptyBinding.avatarUrl = "未获取到您的手机设备信息 无法为你推荐相关游戏"
                emptyBinding.nickName = "授权并刷新"
            }
            emptyBinding.flagOne = false
            emptyBinding.flagTwo = true
            emptyBinding.icon.setImageResource(R.drawable.game_empty_icon)
            emptyBinding.executePendingBindings()
        } else {
            if (DeviceInfoUtils.checkValidAllOaid()) {
                emptyBinding.avatarUrl =
                    when (tabConfig?.tagId) {
                        -4 -> {
                            "您还未参与试玩体验哦，先去参与下吧"
                        }
                        else ->
                            "未获取到任何数据您可以刷新重试"
                    }
                emptyBinding.flagOne = false

                emptyBinding.icon.setImageResource(R.drawable.game_empty_icon)
            } else {
                if (DeviceInfoUtils.checkOaidLimit()) {
                    // 系统限制
                    emptyBinding.avatarUrl = "您还未打开个性化推荐功能"
                    emptyBinding.flagOne = true
                    emptyBinding.icon.setImageResource(R.mipmap.ic_device_limit)
                } else {
                    // Unlike the Q-and-above valid-OAID branch, this branch and the limit branch
                    // leave nickName at its default.
                    emptyBinding.avatarUrl = "该设备暂不支持 "
                    emptyBinding.flagOne = false
                    emptyBinding.icon.setImageResource(R.drawable.game_empty_icon)
                }
            }
            emptyBinding.executePendingBindings()
        }
        // The listener is set again on every call; both paths route the tap to
        // onEmptyRefreshClick.
        emptyBinding.textOne.setOnClickListener { onEmptyRefreshClick(this, it) }
        emptyBinding.executePendingBindings()
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        Logger.log("setOnItemClickListener position:$position")
        // The cast is to a nullable GameBean, so a missing item skips both tracking and
        // navigation.
        val data = mAdapter.getItemOrNull(position) as GameBean?
        data?.let {
            UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_jump")
            // adid is turned into a string, and a null adlink is passed as an empty string.
            PageUtils.gameDetailControl(
                data.adid.toString(),
                data.adlink ?: "",
                data.useNative
            )
        }
    }

    private fun handleBannerClick(view: View?, position: Int) {
        // getOrNull ignores positions past the current banner list, for example a click that lands
        // after refreshData shrank it.
        bannerAdapter.mList.getOrNull(position)?.let {
            UMengUtils.trackEvent(
                scenes = "cpl_xianwan_type_banner_click",
                title = tabConfig?.tagName,
                index = "$position"
            )
            val link = it.link
            // A banner without a link is only tracked, with no navigation.
            if (link != null) {
                PageUtils.schemePath(mContext, link)
            }
        }
    }

    override fun startObserve() {
        // Set before the observers and before onResume's loadData, so the view model already has
        // the tab id and title.
        mViewModel.tabType = tabConfig?.tagId ?: -2
        mViewModel.title = tabConfig?.tagName ?: "-"
        mViewModel.cplTabConfig.observe(this) { config ->
            mAdapter.cplTabConfig = config
            // The full refresh rebinds rows already shown so that they pick up the new config.
            mAdapter.notifyDataSetChanged()

            val bannerCard = headBinding.bannerPager
            // Hides the pager when the banner list is null or empty.
            bannerCard.gone(config.banner.isNullOrEmpty())
            // The adapter pages BannerData, so each banner is carried over with its image and link.
            val banners = config.banner?.map { BannerData(it.bannerImg, it.link) } ?: emptyList()
            // post defers refreshData to the pager's message queue, so it runs after the
            // visibility change.
            bannerCard.post { bannerCard.refreshData(banners) }
        }
        mViewModel.games.observe(this) { list ->
            val loading = mViewModel.loading.value ?: false
            if (list != null) {
                if (loading) {
                    mAdapter.addData(list)
                } else {
                    // The empty view is set up only for a replacing empty result, before setList
                    // makes it visible.
                    if (list.isEmpty()) {
                        updateEmptyDataView()
                    }
                    mAdapter.setList(list)
                }
                // A page of 12 ends paging with loadMoreEnd; a page of 20 calls loadMoreComplete,
                // so the next scroll loads again.
                if (list.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (loading) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both branches make the same call; they differ only in when the reload happens.
        if (needRefreshTab()) {
            mViewModel.loadData(true)
        } else if (mAdapter.data.isEmpty()) {
            mViewModel.loadData(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tab: GameCplTab?): GameListFragment {
            val fragment = GameListFragment()
            val bundle = Bundle()
            bundle.putParcelable("params", tab)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun onEmptyRefreshClick(fragment: GameListFragment, view: View) {
            if (!VersionCodeUtil.isAboveQ()) {
                if (DeviceInfoUtils.checkValidAllDevice()) {
                    fragment.mViewModel.refreshAll()
                    return
                }
                PermissionsHelper.checkActivity(
                    fragment.requireActivity(),
                    PermissionScene.PHONE_STATE,
                    object : OnPermissionCallback {
                        override fun onSuccess() {
                            // Device info is collected before refreshAll, so the reload follows
                            // the newly granted permission.
                            DeviceInfoUtils.getDeviceInfo()
                            fragment.mViewModel.refreshAll()
                        }

                        override fun onFail() {

                        }
                    },
                    true
                )
            } else {
                fragment.mViewModel.refreshAll()
            }
        }
    }
}
