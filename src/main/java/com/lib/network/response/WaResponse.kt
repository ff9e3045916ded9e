/*
 * Wraps a server reply: status zero means success and any other value means failure, and the
 * payload may arrive in data or list.
 */
package com.lib.network.response

data class WaResponse<T>(
        val code: Int = 0
        ,
        val status: Int

        ,
        val message: String
        ,
        val view: String
        ,
        val timestamp: Long = 0L
        ,
        val data: T?
        , val list: T?
        , val count: Int = 0
        , val page: Int = 0
        , val size: Int = 0
) {

    //是否不为0的错误情况
    fun isFailed() = status != 0

    //是否正常并且有数据
    fun haveData() = isSuccess && (data != null || list != null)

    //是否正常情况
    val isSuccess: Boolean
        get() = status == 0

    /**
     * Prefers data and falls back to list, so it is null only when both are null.
     */
    val resultData: T?
        get() = data ?: list
}
