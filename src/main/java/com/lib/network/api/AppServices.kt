/*
 * One Retrofit suspend call that fetches app update information wrapped in WaResponse.
 */
package com.lib.network.api

import retrofit2.http.GET

import com.lib.model.model.UpdateBean
import com.lib.network.response.WaResponse

interface AppServices {
    @GET("/api/app/update")
    suspend fun requestAppVersion(): WaResponse<UpdateBean>
}
