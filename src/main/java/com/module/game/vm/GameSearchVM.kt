/*
 * Drives a game search screen. The bound keyword is submitted, stored in the history by a
 * background task and searched in pages of 20, whose results feed searchResults, resultCount and
 * the emptyState and showResultState flags. reFreshData fills the idle screen by requesting hot
 * keywords and recommended games through callback objects given this VM, then reloads the history
 * from SearchHistoryDao. page is shared by search calls: a new search resets it to 1 and a full
 * page advances it, so search(keyword, true) fetches the next page.
 */
package com.module.game.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import app.game.callbacks.gameRecommendRequest
import app.game.callbacks.GameSearchRefreshHandler
import app.game.callbacks.hotKeywordRequest
import app.game.callbacks.insertSearchHistoryTask
import app.game.callbacks.IgnoreAppErrorC
import app.game.callbacks.SearchEmptyOnErrorCallback
import app.game.callbacks.SearchErrorCallback
import app.game.callbacks.SearchResultsCallback
import app.game.callbacks.SearchSuggestCallback
import com.lib.core.base.BaseViewModel
import com.lib.core.utils.KeyboardUtils
import com.lib.model.game.GameBean
import com.lib.model.room.dao.SearchHistoryDao
import com.lib.model.room.entity.SearchHistory
import com.lib.network.api.GameServices
import com.module.base.common.launchIO
import com.module.base.common.request
import com.lib.core.logger.Logger

/**
 * 游戏搜索页面ViewModel
 * 负责游戏搜索功能，包括搜索历史、搜索建议和搜索结果
 *
 * @constructor 构造函数注入GameServices和SearchHistoryDao依赖
 */
class GameSearchVM(
    /** 游戏服务接口，用于网络请求搜索相关数据 */
    val gameService: GameServices,
    /** 搜索历史数据访问对象，用于数据库操作 */
    val historyDao: SearchHistoryDao,
) : BaseViewModel() {
    /** 搜索关键词 */
    @JvmField
    val keyword = ObservableField<String>()

    /** 加载更多状态 */
    val loadingMore = MediatorLiveData<Boolean>()

    /** 加载状态 */
    @JvmField
    val loading = MediatorLiveData<Boolean>()

    /** 搜索历史列表 */
    val historyList = MediatorLiveData<List<SearchHistory>>()

    /** 是否显示搜索建议 */
    val showSuggestions = ObservableField<Boolean>()

    /** 是否显示搜索历史 */
    val showHistory = ObservableField<Boolean>()

    /** 是否显示空状态 */
    val emptyState = ObservableField<Boolean>(true)

    /** 是否显示搜索结果 */
    @JvmField
    val showResultState = ObservableField<Boolean>()

    /** 搜索建议 */
    val suggestions = MediatorLiveData<List<String>>()

    /** 搜索结果数量 */
    @JvmField
    val resultCount = ObservableField<Int>()

    /** 搜索结果列表 */
    @JvmField
    val searchResults = MediatorLiveData<List<GameBean>>()

    /** 推荐游戏列表(热门) */
    val hotGames = MediatorLiveData<List<GameBean>>()
    /** 当前页码 */
    @JvmField
    var page = 1

    /** 最后搜索的关键词 */
    private var lastKeyword = ""


    /**
     * 提交搜索 处理搜索提交
     * 关闭键盘，保存搜索历史，执行搜索
     *
     * @param view 触发搜索的View
     */
    fun submitSearch(view: View) {
        // The keyboard is closed even when the keyword turns out to be empty.
        KeyboardUtils.closeKeyboard(view)
        // A null field becomes an empty string. In that case nothing else happens: no history is
        // saved and no search runs.
        lastKeyword = keyword.get() ?: ""
        if (lastKeyword.isNotEmpty()) {
            emptyState.set(false)
            // 保存搜索历史
            Logger.debug(" saveSearchHistory keyword:%s", lastKeyword)
            // The history insert is launched separately from the search started below, so the two
            // are not ordered against each other.
            launchIO(
                { insertSearchHistoryTask(this, lastKeyword) },
                GameSearchRefreshHandler(this),
                IgnoreAppErrorC
            )
            search(lastKeyword, false)
        }
    }

    /**
     * 加载搜索历史
     * 从数据库加载搜索历史（倒序），并异步更新UI
     */
    fun getSearchHistory() {
        launchIO({
            // Reads the history rows stored under id 0.
            historyDao.getHistoryById(0)
        }, { items ->
            showHistory.set(items.isNotEmpty())
            // Reverses the order the DAO returns; for example [a, b, c] becomes [c, b, a]. Lists
            // with zero or one item are just copied.
            historyList.postValue(if (items.size <= 1) items.toList() else items.toMutableList().apply { reverse() })
        }, {
            // On failure the history section is hidden and the list is cleared.
            showHistory.set(false)
            historyList.postValue(emptyList())
        })
    }

    /**
     * 执行搜索
     *
     * @param keyword 搜索关键词
     * @param loadMore 是否加载更多
     */
    fun search(keyword: String, loadMore: Boolean) {
        // A new search restarts at page 1. A load-more keeps the page that the last full result
        // advanced to.
        page = if (loadMore) page else 1
        loadingMore.value = loadMore
        if (!loadMore) {
            // The main loading indicator is used only for a fresh search; load-more signals
            // through loadingMore instead.
            loading.value = true
        }

        request({ gameService.requestGameSearch(keyword, page, 20) }, { list ->
            resultCount.set(list.size)
            loading.postValue(false)
            if (list.size >= 20) {
                ++page
            }
            // Empty state reflects only the latest page, so an empty load-more page also shows the
            // empty state.
            emptyState.set(list.isEmpty())
            searchResults.postValue(list)
            showResultState.set(true)
        }, {
            // Both non-success callbacks behave like an empty result but still switch to the
            // result view.
            emptyState.set(true)
            resultCount.set(0)
            loading.postValue(false)
            searchResults.postValue(emptyList())
            showResultState.set(true)
        }, {
            emptyState.set(true)
            resultCount.set(0)
            loading.postValue(false)
            searchResults.postValue(emptyList())
            showResultState.set(true)
        })
    }

    /**
     * 刷新数据
     * 请求热门关键词、搜索建议、推荐游戏和搜索历史
     */
    override fun reFreshData() {
        // The hot-keyword and recommendation responses go to callback objects built with this VM,
        // which receive it to apply the data.
        request({ hotKeywordRequest(this) },
            SearchSuggestCallback(this),
            SearchErrorCallback(this))
        request(
            { gameRecommendRequest(this) },
            SearchResultsCallback(this),
            SearchEmptyOnErrorCallback(this)
        )
        getSearchHistory()
    }
}
