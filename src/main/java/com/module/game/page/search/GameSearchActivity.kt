/*
 * Runs the game search page: one list of paged results, with a header for the keyword and count
 * and a footer holding history tags, hot-keyword tags and a grid of recommended games.
 * GameSearchVM's LiveData drives everything on screen: observers refill the tag lists, the
 * recommendations and the results. A tag tap, the router keyword or load-more sends the keyword
 * back to the view model. Taps on a result or a recommendation open the game's detail page.
 */
package com.module.game.page.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.game.binding.GameSearchBinding
import app.game.binding.GameSearchFooterBinding
import app.game.binding.GameSearchEmptyBinding
import app.loadmore.EndTextLoadMoreView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.utils.ScreenUtils
import com.lib.model.game.GameBean
import com.lib.model.room.entity.SearchHistory
import com.module.base.arouter.PageUtils
import com.module.base.arouter.RouterKey
import com.module.base.arouter.RouterPath
import com.module.game.R
import com.module.game.adapter.GameRecommendAdapter
import com.module.game.adapter.GameSearchAdapter
import com.module.game.vm.GameSearchVM
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 游戏搜索页面：热门关键词、搜索历史、推荐游戏与分页的搜索结果
 *
 * Opened through the router with an optional keyword (RouterKey.KEY_CONTENT); a non-empty keyword
 * is searched right away.
 */
@Route(path = RouterPath.PATH_GAME_SEARCH)
class GameSearchActivity : Hilt_GameSearchActivity<GameSearchVM, GameSearchBinding>() {

    /**
     * Exposed as a plain field so the router's injector can assign it; the default empty string
     * means initData starts no search.
     */
    @JvmField
    @Autowired(name = RouterKey.KEY_CONTENT)
    var keyword: String? = ""

    /**
     * The view model is fetched or created from viewModelStore on the first read of mViewModel, so
     * the same instance outlives a configuration change.
     */
    private val viewModelDelegate = ViewModelLazy(
        GameSearchVM::class, { viewModelStore }, { defaultViewModelProviderFactory })
    override val mViewModel: GameSearchVM
        get() = viewModelDelegate.value

    // 搜索结果
    private val searchAdapter by lazy { GameSearchAdapter() }

    // 推荐游戏
    private val recommendAdapter by lazy { GameRecommendAdapter() }

    // 结果头：关键词与结果数，或无结果提示
    private val headerBinding: GameSearchEmptyBinding by lazy {
        // Inflated with no parent and attached later as the results adapter's header; the cast is
        // needed because inflate is typed as ViewDataBinding.
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.game_search_empty_item, null, false
        ) as GameSearchEmptyBinding
    }

    // 结果尾：搜索历史、热门搜索与推荐游戏，只在没有结果时显示
    private val footerBinding: GameSearchFooterBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), R.layout.game_search_footer, null, false
        ) as GameSearchFooterBinding
    }

    /**
     * The tag adapters are built over these two lists; the observers clear and refill them in
     * place, then call notifyDataChanged.
     */
    private val historyList = mutableListOf<SearchHistory>()
    private val hotList = mutableListOf<String>()
    private val historyTagAdapter = object : TagAdapter<SearchHistory>(historyList) {
        override fun getView(parent: FlowLayout, position: Int, t: SearchHistory): View =
            tagView(parent, t.keyword)
    }
    private val hotTagAdapter = object : TagAdapter<String>(hotList) {
        override fun getView(parent: FlowLayout, position: Int, t: String): View = tagView(parent, t)
    }

    override fun getLayoutResId(): Int = R.layout.game_activity_game_search

    override fun initView() {
        mBinding.viewModel = mViewModel
        headerBinding.viewModel = mViewModel
        headerBinding.lifecycleOwner = this
        footerBinding.viewModel = mViewModel
        footerBinding.lifecycleOwner = this

        // The footer's second tag layout follows showHistory and holds the history; the first
        // follows showSuggestions and holds the hot keywords.
        footerBinding.hotTagLayout.setAdapter(historyTagAdapter)
        // History taps go through the companion's onSearchHistoryClick, which searches that
        // entry's keyword again.
        footerBinding.hotTagLayout.setOnTagClickListener { view, position, parent ->
            onSearchHistoryClick(this, view, position, parent)
        }
        footerBinding.historyTagLayout.setAdapter(hotTagAdapter)
        // getOrNull ignores a position with no entry; returning true marks the tap as handled.
        footerBinding.historyTagLayout.setOnTagClickListener { _, position, _ ->
            hotList.getOrNull(position)?.let { searchKeyword(it) }
            true
        }
        footerBinding.resultList.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            // The grid sits inside the footer of the results list, so its own nested scrolling is
            // off and the outer list scrolls.
            isNestedScrollingEnabled = false
            adapter = recommendAdapter
        }
        // getItemOrNull returns null for a position with no item, and the tap is then ignored.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            (recommendAdapter.getItemOrNull(position) as GameBean?)?.let { openGame(it) }
        }

        searchAdapter.apply {
            animationEnable = false
            addHeaderView(headerBinding.root)
            addFooterView(footerBinding.root)
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = EndTextLoadMoreView()
            // Load-more repeats the current keyword with the second argument true, and a null
            // keyword is sent as "".
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.search(mViewModel.keyword.get() ?: "", true)
            }
            setOnItemClickListener { _, _, position ->
                (getItemOrNull(position) as GameBean?)?.let { openGame(it) }
            }
        }
        mBinding.gamesList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchAdapter
        }
    }

    override fun initData() {
        // A keyword handed over by the router is searched at once, as if typed and submitted.
        keyword?.takeIf { it.isNotEmpty() }?.let { searchKeyword(it) }
    }

    override fun startObserve() {
        // A null list is shown as empty.
        mViewModel.historyList.observe(this) { list ->
            historyList.clear()
            historyList.addAll(list ?: emptyList())
            historyTagAdapter.notifyDataChanged()
        }
        mViewModel.suggestions.observe(this) { list ->
            hotList.clear()
            hotList.addAll(list ?: emptyList())
            hotTagAdapter.notifyDataChanged()
        }
        mViewModel.hotGames.observe(this) { list ->
            recommendAdapter.setList(list)
        }
        // The loadingMore value read when the results arrive decides between appending and
        // replacing.
        mViewModel.searchResults.observe(this) { list ->
            // A load-more page is appended; a new search replaces the list.
            if (mViewModel.loadingMore.value == true) {
                searchAdapter.addData(list ?: emptyList())
            } else {
                searchAdapter.setList(list)
            }
            // Fewer than 20 results is the last page.
            if ((list?.size ?: 0) < 20) {
                // Example: a 20-item page calls loadMoreComplete, so scrolling to the end asks
                // again; a 7-item page or a null list (counted as 0) ends paging.
                searchAdapter.loadMoreModule.loadMoreEnd()
            } else {
                searchAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Puts the keyword into the search box and submits it, which keeps it in the history and
     * starts a new search.
     */
    private fun searchKeyword(word: String) {
        // The keyword is set first so that submitSearch works on the new word.
        mViewModel.keyword.set(word)
        mViewModel.submitSearch(mBinding.searchInput)
    }

    private fun openGame(game: GameBean) {
        // adid is passed as text, and a missing adlink becomes "".
        PageUtils.gameDetailControl(game.adid.toString(), game.adlink ?: "", game.useNative)
    }

    private fun tagView(parent: ViewGroup, text: String): View {
        return TextView(parent.context).apply {
            this.text = text
            textSize = 13f
            // 12 and 5 are dp values, converted to pixels for the padding.
            val horizontal = ScreenUtils.dip2px(12)
            val vertical = ScreenUtils.dip2px(5)
            setPadding(horizontal, vertical, horizontal, vertical)
            setBackgroundResource(R.drawable.rect_white_16dp)
        }
    }

    companion object {
        /**
         * A tap on a history tag searches that keyword again. Returns true, the tap being
         * handled; a position without an entry does nothing.
         */
        @JvmStatic
        fun onSearchHistoryClick(activity: GameSearchActivity, view: View?, position: Int, parent: FlowLayout?): Boolean {
            // An out-of-range position does nothing, but the tap still counts as handled.
            activity.historyList.getOrNull(position)?.let { activity.searchKeyword(it.keyword) }
            return true
        }
    }
}
