package app.user.async

import com.lib.network.response.WaResponse

// 单条已读，忽略结果。
internal object IgnoreResponseCallback : Function1<WaResponse<*>, Unit> {
    /**
     * The read report's response is not used.
     */
    override fun invoke(it: WaResponse<*>) = Unit
}
