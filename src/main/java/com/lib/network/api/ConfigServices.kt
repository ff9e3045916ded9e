/*
 * Retrofit suspend endpoints that read server-side configuration: the startup advert, address
 * options, config by key, the mine-tab settings list, jump links, floating ball and red-packet
 * entries, and the tab layouts for the main, game and home screens. Each returns a WaResponse
 * envelope. requestSystemConfig serves any key, so its payload is left untyped. requestActivate is
 * the only method here that takes a query, sending a click id alongside the path key.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.lib.model.config.AddressItem
import com.lib.model.config.AdvertConfig
import com.lib.model.config.AppConfigJson
import com.lib.model.config.JumpConfig
import com.lib.model.config.MainTabBean
import com.lib.model.config.SettingInfo
import com.lib.model.game.GameTab
import com.lib.model.game.HomeTabModel
import com.lib.model.game.LevitationBall
import com.lib.network.response.WaResponse

interface ConfigServices {
    /**
     * 请求app启动配置
     */
    @GET("/api/system/config/startViewAd")
    suspend fun requestAdvertConfig(): WaResponse<AdvertConfig>

    /**
     *请求地址
     */
    @GET("/api/system/config/addressConfig")
    suspend fun requestAddressConfig(): WaResponse<List<AddressItem>>


    /**
     * 按key请求系统配置
     */
    @GET("/api/system/config/{key}")
    suspend fun requestSystemConfig(@Path("key") key: String): WaResponse<*>


    /**
     * 获取我的设置配置
     */
    @GET("/api/system/config/tabMineConfig")
    suspend fun requestMySettingConfig(): WaResponse<List<SettingInfo>>

    /**
     * 接口参数中添加上 spread_id
     */
    @GET("/api/spread/{key}/active")
    suspend fun requestActivate(@Path("key") key: String, @Query("click_id") clickId: String): WaResponse<*>


    /**
     * Returns the startup config as AppConfigJson; like the other fixed-path config calls after
     * it, it takes no parameters.
     */
    @GET("/api/system/config/appStartupConfig")
    suspend fun requestAppConfig(): WaResponse<AppConfigJson>

    @GET("/api/system/config/appJumpLink")
    suspend fun requestJumpConfig(): WaResponse<JumpConfig>


    /**
     * 获取悬浮球配置
     */
    @GET("/api/system/levitation/levitationBall")
    suspend fun requestLevitationBallConfig(): WaResponse<List<LevitationBall>>

    /**
     * Uses the same LevitationBall model as the floating ball call, so both lists parse into the
     * same fields.
     */
    @GET("/api/system/levitation/levitationRedPacket")
    suspend fun requestLevitationRedPacket(): WaResponse<List<LevitationBall>>

    @GET("/api/system/config/indexTabs")
    suspend fun requestMainTabConfig(): WaResponse<List<MainTabBean>>

    @GET("/api/system/config/gameTabTypes")
    suspend fun requestGameTopTabConfig(): WaResponse<List<GameTab>>

    @GET("/api/system/config/homeIndexTabs")
    suspend fun requestHomeTabConfig(): WaResponse<List<HomeTabModel>>

}
