package com.module.base.common

import com.lib.network.response.WaResponse
import kotlinx.coroutines.CoroutineScope

/** Passes the response of requestBaseGlobal to the success callback. */
internal suspend fun CoroutineScope.requestBaseGlobalSuccess(value: WaResponse, success: (WaResponse) -> Unit) {
    // The response is passed as received, and none of its fields are checked here.
    success.invoke(value)
}
