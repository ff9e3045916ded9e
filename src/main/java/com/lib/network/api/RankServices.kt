package com.lib.network.api

import bb.f_2
import bb.t_2

import com.lib.model.game.ConchRanking
import com.lib.model.game.RankingAvg
import com.lib.model.game.UserRanking
import com.lib.network.response.WaResponse

/**
 * All parameters are sent as strings; conchGame defaults to type "0", day "0" and top "30" when
 * callers omit them.
 */
interface RankServices {
    /**
     * 获取平均排行
     */
    @f_2("/api/ranking/tryAvg")
    suspend fun requestRankingTryAvg(@t_2("day") day:String): WaResponse<List<RankingAvg>>
    /**
     * 获取指定期数的游戏排行榜
     */
    @f_2("/api/ranking/tryGame")
    suspend fun requestRankingTryGame(@t_2("issue") issue:String): WaResponse<UserRanking>
    /**
     * 获取贝壳游戏排行榜
     */
    @f_2("/api/ranking/conchGame")
    suspend fun requestRankingConchGame(@t_2("type") type:String = "0",@t_2("day") day:String="0",@t_2("top") top:String = "30"): WaResponse<ConchRanking>
}
