/*
 * Loads one home tab's data, with the tab id in the path and issue, day, type and top sent as
 * string queries. These default to "0", "0", "2" and "30" and are always present because they are
 * non-null.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.lib.model.game.HomeDataModel
import com.lib.network.response.WaResponse

interface HomeServices {

    @GET("/api/home/tabs/{id}")
    suspend fun requestHomeData(
        @Path("id") id: String,//推荐-->5。免费-->10。清理-->12。抽奖-->4。任务-->3
        ////0所有，1任务，2每天，3每周，4每月
        @Query("issue") issue: String = "0",
        //0所有，1周一，2周二，3周三，4周四，5周五，6周六，7周日
        @Query("day") day: String = "0",
        //1幸运抽奖，2最新活动，3完成任务
        @Query("type") type: String = "2",
        //最低提现额度
        @Query("top") top: String = "30"
    ): WaResponse<HomeDataModel>
}
