/*
 * Starts the home screen loads through requestWithoutCheck: user info, conch balance, banner
 * config, game list and home tab config. Each load gets its own request function plus success and
 * error handler objects built with this VM. loadAll itself writes only the loading flag, so any
 * other field updates come from those handler objects. homeDataList is a plain mutable list kept
 * next to the homeData LiveData.
 */
package com.module.game.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.game.callbacks.ConchBalanceCallback
import app.game.callbacks.conchBalanceRequest
import app.game.callbacks.HomeEmptyErrorHandler
import app.game.callbacks.HomeListCallback
import app.game.callbacks.HomeListErrorHandler
import app.game.callbacks.HomeListHandler
import app.game.callbacks.HomeListObserver
import app.game.callbacks.HomeLoadFailedHandler
import app.game.callbacks.homeTabConfigRequest
import app.game.callbacks.IgnoreAppErrorB
import app.game.callbacks.IgnoreAppErrorA
import app.game.callbacks.requestBannerConfig
import app.game.callbacks.requestGameList
import app.game.callbacks.UserInfoCallback
import app.game.callbacks.userInfoRequest
import com.lib.core.base.BaseViewModel
import com.lib.model.entity.ConchRankingData
import com.lib.model.entity.HomeDataEntity
import com.lib.model.entity.UserRankingData
import com.lib.model.game.BannerData
import com.lib.model.game.GameBean
import com.lib.model.game.HomeTabModel
import com.lib.model.model.UserBean
import com.lib.model.model.UserConchBalance
import com.lib.network.api.BannerServices
import com.lib.network.api.ConfigServices
import com.lib.network.api.GameServices
import com.lib.network.api.HomeServices
import com.lib.network.api.RankServices
import com.lib.network.api.UserServices
import com.module.base.common.requestWithoutCheck

/**
 * 首页ViewModel
 * 负责获取首页所有数据，包括用户信息、余额、轮播图、游戏列表等
 *
 * @constructor 构造函数注入首页、游戏、配置、用户、轮播图和排行榜服务依赖
 */
class HomeVM(
    /** 首页服务接口，用于网络请求首页数据 */
    val homeServices: HomeServices,
    /** 游戏服务接口，用于网络请求游戏数据 */
    val gameService: GameServices,
    /** 配置服务接口，用于网络请求配置数据 */
    val configServices: ConfigServices,
    /** 用户服务接口，用于网络请求用户相关数据 */
    val userServices: UserServices,
    /** 轮播图服务接口，用于网络请求轮播图数据 */
    val bannerServices: BannerServices,
    /** 排行榜服务接口，用于网络请求排行榜数据 */
    val rankServices: RankServices,
) : BaseViewModel() {
    /**
     * Set to true only in loadAll. Nothing in this class sets it back to false.
     */
    @JvmField
    val loading = MediatorLiveData<Boolean>()
    /** 用户信息LiveData，用于观察用户信息变化 */
    @JvmField
    val user = MutableLiveData<UserBean>()

    /** 用户余额LiveData，用于观察用户余额变化 */
    @JvmField
    val conchBalance = MutableLiveData<UserConchBalance>()

    /** 轮播图LiveData，用于观察轮播图数据变化 */
    val banners = MutableLiveData<List<BannerData>>()

    /** 游戏列表LiveData，用于观察游戏列表数据变化 */
    val games = MutableLiveData<List<GameBean>>()

    /** 标签页列表LiveData，用于观察标签页数据变化 */
    val tabs = MutableLiveData<List<HomeTabModel>>()

    /** 首页数据LiveData */
    val homeData = MutableLiveData<List<HomeDataEntity>>()

    /** 首页数据列表 */
    val homeDataList = mutableListOf<HomeDataEntity>()

    /** 排行榜数据LiveData */
    val conchRanking = MutableLiveData<ConchRankingData>()

    /** 用户排行数据LiveData */
    val userRanking = MutableLiveData<UserRankingData>()

    /**
     * 加载首页所有数据
     * 并行加载用户信息、余额、轮播图、游戏列表和标签页
     */
    fun loadAll() {
        // Errors from the user-info request go to the IgnoreAppErrorA object, and balance errors
        // go to IgnoreAppErrorB.
        requestWithoutCheck(
            { userInfoRequest(this) },
            UserInfoCallback(this),
            IgnoreAppErrorA
        )

        requestWithoutCheck(
            { conchBalanceRequest(this) },
            ConchBalanceCallback(this),
            IgnoreAppErrorB)

        // The banner request is paired with HomeListHandler and HomeEmptyErrorHandler, both given
        // this VM.
        requestWithoutCheck(
            { requestBannerConfig(this) },
            HomeListHandler(this),
            HomeEmptyErrorHandler(this))

        requestWithoutCheck(
            { requestGameList(this) },
            HomeListObserver(this),
            HomeListErrorHandler(this)
        )

        // postValue can be called from any thread, but the true value reaches observers later on
        // the main thread. It may arrive after the tab request below has started.
        loading.postValue(true)
        // The tab config request is issued last, after the loading flag has been posted.
        requestWithoutCheck({ homeTabConfigRequest(this) },
            HomeListCallback(this),
            HomeLoadFailedHandler(this)
        )
    }

}
