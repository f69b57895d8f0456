/*
 * Provides one shared Retrofit setup and ApiService proxy for the backend. Reading instance
 * constructs the single RetrofitClient, whose init fills the companion's retrofit field; create
 * and the lazy apiService then rely on that field.
 */
package com.valbevo.lib.http

import com.welroro.library.network.interceptor.InterceptorUtil
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    private val mService: ApiService by lazy { instance.create(ApiService::class.java) }

    private object SingletonHolder {
        val   INSTANCE = RetrofitClient()
    }


    init {
        // The base URL is SERVER plus a path ending in a slash, which Retrofit requires so that
        // relative endpoint paths resolve.
        retrofit = Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("$SERVER/api/frame/v1/")
                .build()
    }


    private fun getOkHttpClient() : OkHttpClient {
        // All three timeouts are 30 s; the pool keeps up to 8 idle connections, each for 30 s.
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(InterceptorUtil.getLoggerInterceptor())
            .addInterceptor(InterceptorUtil.getHttpHeaderInterceptor())
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 30, TimeUnit.SECONDS))
            .build()
        return okClient
    }


    internal fun <T> create(service: Class<T>?): T {
        // A null service fails at the !! with a NullPointerException before Retrofit is called.
        return retrofit.create(service!!) ?: throw RuntimeException("Api service is null!")
    }

    companion object {
        private lateinit var retrofit: Retrofit

        /**
         * 服务器地址：启动时读取系统属性 server.address
         */
        @JvmField
        val SERVER: String = System.getProperty("server.address", "http://api.backend-service.example:8095")

        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
    }

    val apiService:ApiService
        get() = mService


}
