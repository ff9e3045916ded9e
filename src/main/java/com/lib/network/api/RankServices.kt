/*
 * Declares Retrofit suspend endpoints for ranking data: averages by day, a game ranking by issue,
 * and a conch ranking.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.lib.model.game.ConchRanking
import com.lib.model.game.RankingAvg
import com.lib.model.game.UserRanking
import com.lib.network.response.WaResponse

/**
 * All query values are strings, and calling requestRankingConchGame() with no arguments sends
 * ?type=0&day=0&top=30.
 */
interface RankServices {
    /**
     * 获取平均排行
     */
    @GET("/api/ranking/tryAvg")
    suspend fun requestRankingTryAvg(@Query("day") day:String): WaResponse<List<RankingAvg>>
    /**
     * 获取指定期数的游戏排行榜
     */
    @GET("/api/ranking/tryGame")
    suspend fun requestRankingTryGame(@Query("issue") issue:String): WaResponse<UserRanking>
    /**
     * 获取贝壳游戏排行榜
     */
    @GET("/api/ranking/conchGame")
    suspend fun requestRankingConchGame(@Query("type") type:String = "0",@Query("day") day:String="0",@Query("top") top:String = "30"): WaResponse<ConchRanking>
}
