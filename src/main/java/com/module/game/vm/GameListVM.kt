/*
 * Loads pages of 20 games for the tab held in tabType, stamps each game with that tab and posts
 * the page to games. loadData checks the OAID, requests the tab config (handled by
 * GameCplTabConfigObserver) and then loads the first page. refreshAll does the same after sending
 * a single event. page is shared state between calls: a first-page load resets it to 1 and a full
 * page moves it on, so a later load-more call asks for the next page.
 */
package com.module.game.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.game.callbacks.GameCplTabConfigObserver
import app.game.callbacks.IgnoredAppExceptionHandler
import app.game.callbacks.requestGameTagConfig
import com.lib.core.base.BaseViewModel
import com.lib.core.helper.DeviceInfoUtils
import com.lib.model.game.GameBean
import com.lib.model.game.GameCplTabConfig
import com.lib.network.api.GameServices
import com.module.base.common.request

/**
 * 游戏列表ViewModel
 * 负责管理游戏列表数据（普通类型游戏）
 *
 * @constructor 构造函数注入GameServices依赖
 */
class GameListVM(
    /** 游戏服务接口，用于网络请求游戏数据 */
    val gameService: GameServices
) : BaseViewModel() {
    /** 游戏类型标签 */
    var tabType: Int = 0
    /** 游戏类型标签名 */
    var title: String = ""
    /** 是否为加载更多 */
    val loading = MediatorLiveData<Boolean>()
    /** 下拉刷新状态LiveData，刷新时为true */
    @JvmField
    val refreshing = MediatorLiveData<Boolean>()

    /** 游戏Tab配置LiveData */
    val cplTabConfig = MutableLiveData<GameCplTabConfig>()
    /** 游戏列表LiveData */
    val games = MutableLiveData<List<GameBean>>()
    /** 当前加载的页码 */
    var page = 1

    /**
     * 刷新所有数据
     * 发送单次事件并重新加载数据
     */
    fun refreshAll() {
        // The event is sent before the reload starts, and the reload always shows the pull-down
        // refresh state.
        sendSingleLiveEvent(10010)
        loadData(true)
    }

    /**
     * 加载常规游戏列表
     *
     * @param isMore 是否加载更多
     * @param showRefreshing 是否显示刷新状态
     */
    fun loadCommonGames(isMore: Boolean, showRefreshing: Boolean) {
        // Paging example: a first load resets page to 1, and a full page of 20 moves it to 2. A
        // following call with isMore = true then requests page 2.
        page = if (isMore) page else 1
        // setValue is used here, so this method must be called on the main thread.
        loading.value = isMore
        if (!isMore && showRefreshing) {
            refreshing.value = true
        }

        request({
            gameService.requestGameList(
                page,
                20,
                tabType.toString(),
                "1"
            )
        }, { list ->
            refreshing.postValue(false)

            // The qualified this is needed because inside apply a bare tabType would mean the
            // GameBean's own field.
            list.onEach {
                it.apply { tabType = this@GameListVM.tabType }
            }
            // Only a full page advances the counter. A short page, for example 13 items, leaves
            // page unchanged, so another load-more requests the same page again.
            if (list.size >= 20) {
                ++page
            }
            games.postValue(list)
        }, {
            // Both non-success callbacks stop the refresh state and replace the list with an empty
            // one.
            refreshing.postValue(false)
            games.postValue(emptyList())
        }, {
            refreshing.postValue(false)
            games.postValue(emptyList())
        })
    }

    /**
     * 加载游戏列表数据
     * 获取OAID，请求tab配置，再加载游戏列表
     *
     * @param showRefreshing 是否显示下拉刷新状态
     */
    fun loadData(showRefreshing: Boolean) {
        DeviceInfoUtils.checkAndRequestOaid()
        request(
            { requestGameTagConfig(this) },
            GameCplTabConfigObserver(this),
            IgnoredAppExceptionHandler
        )

        // The list load starts right after the config request is issued, without waiting for its
        // result.
        loadCommonGames(false, showRefreshing)
    }
}
