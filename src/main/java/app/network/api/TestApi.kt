/*
 * Retrofit suspend GET call that sends content as a query parameter and is answered with a
 * WaResponse<String>.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import com.lib.network.response.WaResponse

interface TestApi {
    @GET("/api/ppy/usercenter/test/test")
    suspend fun postTestContent(
        @Query("content") content: String
    ): WaResponse<String>
}
