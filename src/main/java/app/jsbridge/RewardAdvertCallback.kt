package app.jsbridge

import com.lib.core.utils.JSONUtils
import com.lib.model.advert.PlatformAdvertResponse

/**
 * Hands the platform ad's result (shown, clicked, rewarded, closed or the error) to the page as
 * RewardAdvert_Return(json).
 */
class RewardAdvertCallback(private val bridge: WebBridge) : (PlatformAdvertResponse) -> Unit {
    override fun invoke(response: PlatformAdvertResponse) {
        WebBridge.handler.post {
            bridge.callJs("RewardAdvert_Return", JSONUtils.objToJson(response) ?: "")
        }
    }
}
