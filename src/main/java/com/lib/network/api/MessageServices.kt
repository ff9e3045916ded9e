/*
 * Declares Retrofit suspend endpoints that page through messages and mark them read, one or all,
 * keyed by a type path segment.
 */
package com.lib.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.lib.model.user.MessageBean
import com.lib.network.response.WaResponse

/**
 * Each call puts type into {type}, e.g. type "x" with read-all gives /api/message/x/read/all, and
 * a null messageId leaves that query out.
 */
interface MessageServices {

    /**
     * 请求消息列表
     */
    @GET("/api/message/{type}")
    suspend fun requestMessageData(@Path("type") type: String,
                                   @Query("page") page: Int,
                                   @Query("pageSize") pageSize: Int): WaResponse<List<MessageBean>>

    /**
     * 全部已读
     */
    @POST("/api/message/{type}/read/all")
    suspend fun requestMessageReadAll(@Path("type") type: String): WaResponse<Any?>

    /**
     * 单条已读
     */
    @POST("/api/message/{type}/read")
    suspend fun requestMessageRead(@Path("type") type: String,@Query("messageId") messageId: String? = null): WaResponse<Any?>


}
