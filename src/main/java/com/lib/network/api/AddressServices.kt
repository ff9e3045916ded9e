/*
 * Retrofit suspend endpoints for the user's addresses: a paged list fetch, plus add and update
 * calls that each post a UserAddressInfo body.
 */
package com.lib.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.lib.model.model.AddressResponse
import com.lib.model.model.UserAddressInfo
import com.lib.network.response.WaResponse

interface AddressServices {

    @GET("/api/address/myAddress")
    suspend fun requestUserAddressInfo(@Query("page") page: Int, @Query("pageSize") pageSize: Int): WaResponse<AddressResponse>

    /**
     * Add and update return an untyped WaResponse, so callers can read only the envelope and get
     * no payload back.
     */
    @POST("/api/address/add")
    suspend fun requestAddAddress(@Body userAddressInfo: UserAddressInfo): WaResponse<*>

    @POST("/api/address/update")
    suspend fun requestUpdateAddress(@Body userAddressInfo: UserAddressInfo): WaResponse<*>


}
