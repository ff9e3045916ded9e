/*
 * Builds one shared Retrofit on an OkHttp client and creates API interface implementations from
 * it. Callers reach the singleton through instance, getInstance or Holder.INSTANCE, then call
 * createService or create. The lazy retrofit calls defaultOkHttpClient, which adds the shared
 * dispatcher, 30-second timeouts and three interceptors. cancelAllRequest cancels every call on
 * that dispatcher.
 */
package com.lib.network.request

import com.google.gson.GsonBuilder
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.CommonConstants
import com.lib.network.interceptor.BasicParamInterceptor
import com.lib.network.interceptor.RefreshTokenInterceptor
import com.lib.core.logger.Logger
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class APIClient {

    /**
     * Built on the first createService or instanceRetrofit call, and the host is read only then,
     * so a later host change never reaches this Retrofit.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.getHost())
            .client(defaultOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * 默认okhttp客户端
     */
    @Suppress("WeakerAccess")
    fun defaultOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The dispatcher is a companion field shared by every client this method builds, so
        // cancelAllRequest reaches the calls of all of them.
        builder.dispatcher(dispatcher)
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
        builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        builder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
        // Interceptors run in the order added, so the logger sees each request after the first two
        // have changed it.
        builder.addInterceptor(BasicParamInterceptor())
        builder.addInterceptor(RefreshTokenInterceptor())
        builder.addInterceptor(defaultHttpLoggingInterceptor())
        return builder.build()
    }

    /**
     * HTTP日志输出
     */
    private fun defaultHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Bodies are logged only in debug builds; NONE logs nothing.
        val level = if (CommonConstants.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return HttpLoggingInterceptor { message -> Logger.log("LoggingInterceptor: $message") }.apply {
            this.level = level
        }
    }

    fun cancelAllRequest() {
        // 取消排队中和执行中的全部请求
        dispatcher.cancelAll()
    }

    /**
     * 实例化指定的API
     */
    fun <T> instanceRetrofit(apiInterface: Class<T>): T {
        return retrofit.create(apiInterface)
    }

    companion object {


        /** 设置连接超时时间  */
        private const val CONNECT_TIME_OUT: Long = 30000

        /** 设置读取超时时间  */
        private const val READ_TIME_OUT: Long = 30000

        /** 设置写的超时时间  */
        private const val WRITE_TIME_OUT: Long = 30000

        private val dispatcher = Dispatcher()

        fun cancelAllRequest() {
            instance.cancelAllRequest()
        }

        fun <T> createService(service: Class<T>): T = instance.retrofit.create(service)

        /**
         * The reified type lets callers write create<Api>() without passing a Class.
         */
        inline fun <reified T> create(): T = createService(T::class.java)

        @get:JvmName("instance")
        val instance by lazy {
            Holder.INSTANCE
        }

        @JvmStatic
        fun getInstance(): APIClient = instance
    }

    object Holder {

        val INSTANCE = APIClient()

    }
}
