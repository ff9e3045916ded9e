/*
 * Callback contract delivering either a typed success result or an error result.
 */
package com.lib.network.unuse

import com.lib.model.model.ApiResult

interface RequestCallback<T> {
    fun onSuccess(success: ApiResult.Success<out T?>)

    fun onError(error: ApiResult.Error)
}
