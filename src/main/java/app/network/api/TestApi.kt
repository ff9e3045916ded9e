package app.network.api

import bb.f_2
import bb.t_2
import com.lib.network.response.WaResponse

interface TestApi {
    /**
     * Sends content under the key "content" and returns the result wrapped in WaResponse.
     */
    @f_2("/api/ppy/usercenter/test/test")
    suspend fun postTestContent(
        @t_2("content") content: String
    ): WaResponse<String>
}
