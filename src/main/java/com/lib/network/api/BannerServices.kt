/*
 * Fetches a banner list by type, with the type string placed into the URL path segment.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import com.lib.model.game.BannerData
import com.lib.network.response.WaResponse

interface BannerServices {

    /**
     * 通过类型获取轮播
     */
    @GET("/api/banners/{type}")
    suspend fun requestBannerConfig(@Path("type") type: String): WaResponse<List<BannerData>>


}
