/*
 * Retrofit suspend endpoints for game features: benefit popups, game detail and tag info, follow
 * and block toggles, notifications, the help center, paged game, ban and search lists, welfare
 * claims, personal task checks and rewards, starting a hang-up task, and CPL tag tabs. Every call
 * is a GET whose parameters go in the query, or in none, and it returns a WaResponse envelope.
 * Nullable gameId parameters default to null, and Retrofit leaves a null query value out of the
 * URL instead of sending it.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.lib.model.game.AwardTask
import com.lib.model.game.BenefitInfo
import com.lib.model.game.ConcernBlockBean
import com.lib.model.game.GameBean
import com.lib.model.game.GameCplTab
import com.lib.model.game.GameCplTabConfig
import com.lib.model.game.GameDetail
import com.lib.model.game.GameDetailConfig
import com.lib.model.game.GameDownBean
import com.lib.model.game.NoticeGameBean
import com.lib.model.unuse.GameBenefitBean
import com.lib.network.response.WaResponse

/**
 * Page parameters are Int in some calls and Long in others; requestGameBanList and
 * requestGameMyWelfareList require pageSize, while page defaults to 0.
 */
interface GameServices {

    /**
     * Popup benefit list for one platform; readBenefit below marks a single popup, named by
     * popCode, as read on that same platform.
     */
    @GET("/api/games/getPopSet")
    suspend fun gameBenefit(@Query("forPlatform") forPlatform: String): WaResponse<List<GameBenefitBean>>

    /**
     * The reply is untyped, so callers can check only the envelope status.
     */
    @GET("/api//games/popSetRead")
    suspend fun readBenefit(
        @Query("forPlatform") forPlatform: String,
        @Query("popCode") popCode: String
    )
            : WaResponse<*>

    /**
     * Detail and tag info take the same gameId query, so one id fetches both the game record and
     * its tag introduction config.
     */
    @GET("/api/games/detail")
    suspend fun requestGameDetail(
        //广告ID
        @Query("gameId") gameId: String? = null
    ): WaResponse<GameDetail>

    @GET("/api/games/tagIntroInfo")
    suspend fun requestGameDetailTagInfo(
        //广告ID
        @Query("gameId") gameId: String? = null
    ): WaResponse<GameDetailConfig>


    /**
     * 用户关注和取消
     */
    @GET("/api/games/followAd")
    suspend fun requestGameAddRemoveConcern(
        @Query("gameId") gameId: String? = null,
        @Query("operate") operate: Int,
    ): WaResponse<ConcernBlockBean>

    /**
     * 用户屏蔽和取消
     */
    @GET("/api/games/banAd")
    suspend fun requestGameAddRemoveBlock(
        @Query("gameId") gameId: String? = null,
        @Query("operate") operate: Int,
    ): WaResponse<ConcernBlockBean>

    /**
     * 游戏通知
     */
    @GET("/api/games/gameNotify")
    suspend fun requestGameNotify(): WaResponse<NoticeGameBean>

    /**
     * 获取帮助中心
     */
    @GET("/api/games/getHelperCenter")
    suspend fun requestGameHelperCenter(): WaResponse<String>

    /**
     * 获取游戏列表
     */
    @GET("/api/games/list")
    suspend fun requestGameList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String = "0",
        @Query("orderType") orderType: String = "0"
    ): WaResponse<List<GameBean>>


    /**
     * 获取游戏屏蔽列表
     */
    @GET("/api/games/banList")
    suspend fun requestGameBanList(
        @Query("page") page: Long = 0,
        @Query("pageSize") pageSize: Long
    ): WaResponse<List<GameBean>>

    /**
     * 获取搜索默认搜索词
     */
    @GET("/api/games/searchSuggest")
    suspend fun requestGameSearchSuggest(): WaResponse<List<String>>


    /**
     * 游戏搜索
     */
    @GET("/api/games/search")
    suspend fun requestGameSearch(
        @Query("search") gameName: String = "",
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 0
    ): WaResponse<List<GameBean>>

    /**
     * 我的福利领取列表
     */
    @GET("/api/games/myWelfareList")
    suspend fun requestGameMyWelfareList(
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int
    ): WaResponse<List<BenefitInfo>>

    /**
     * 福利领取
     */
    @GET("/api/games/receiveMyWelfare")
    suspend fun requestGameReceiveMyWelfare(
        @Query("drawAdid") drawAdid: Long = 0,//广告id（welfare_type为1 传大ID 2传小ID）
        @Query("actid") actid: Long = 0,//游戏活动ID（大）
        @Query("arank") arank: Int = 0,//游戏活动级别（大）
        @Query("listUserId") listUserId: Long = 0,
    ): WaResponse<*>

    /**
     * 判断个人任务是否完成
     */
    @GET("/api/games/personalTaskInfo")
    suspend fun requestGamePersonalTaskInfo(
        @Query("gameId") gameId: String? = null,
        @Query("personalType") personalType: Int
    ): WaResponse<List<AwardTask>>

    /**
     * Claims a personal task reward at level dlevel; the default of 0 is still sent, because
     * Retrofit omits only null query values.
     */
    @GET("/api/games/personalTaskAward")
    suspend fun requestGamePersonalTaskAward(
        @Query("gameId") gameId: String? = null,
        @Query("dlevel") dlevel: Long = 0
    ): WaResponse<*>

    /**
     *  判断积分领取是否完成
     */
    @GET("/api/games/awardsToAudit")
    suspend fun requestGameAwardsToAudit(
        @Query("gameId") gameId: String? = null
    ): WaResponse<List<AwardTask>>

    /**
     * 开始挂机
     */
    @GET("/api/games/start")
    suspend fun requestGameStartTask(
        @Query("gameId") gameId: String? = null
    ): WaResponse<GameDownBean>


    /**
     * Returns the tag tabs as GameCplTab; requestGameTagConfig then fetches a GameCplTabConfig for
     * a single tag id.
     */
    @GET("/api/games/tags")
    suspend fun requestGameTabConfig(): WaResponse<List<GameCplTab>>

    /**
     * tagId is a non-null Int, so it is always present in the query, unlike the nullable gameId
     * parameters.
     */
    @GET("/api/games/tags/config")
    suspend fun requestGameTagConfig(
        @Query("tagId") tagId: Int
    ): WaResponse<GameCplTabConfig>

}
