/*
 * One paged query for the CPA game list in which every filter has a default, so callers need to
 * pass only page, pageSize and adListType.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.lib.model.game.CpaGameBean
import com.lib.network.response.WaResponse

interface GameCpaService {

    companion object {
        /**
         * Path of the list endpoint below; it is const because the GET annotation needs a
         * compile-time value.
         */
        const val TEST_REFRESH_TOKEN_PATH = "/api/cpa/xiqu/list"
    }

    /**
     * 游戏cpa列表
     */
    @GET(TEST_REFRESH_TOKEN_PATH)
    suspend fun requestGameCpaList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("adListType") adListType: Int,
        @Query("adType") adType: Int = 0,
        @Query("sortType") sortType: Int = 0,////前端不传
        @Query("adName") adName: String = "",
        @Query("tag") tag: String = "",//游戏标签
        @Query("startTime") startTime: String = "",//游戏注册
        @Query("taskType") taskType: Int = 0,//任务类型：0=不限，1=打开即可，2=注册激活，3=首充充值
    ): WaResponse<List<CpaGameBean>>
}
