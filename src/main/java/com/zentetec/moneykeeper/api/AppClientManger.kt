/*
 * Builds one OkHttp client and one Retrofit service for the money server lazily on first use, and
 * keeps both for the life of the process. Calls return RxJava 3 types through the call adapter and
 * decode JSON with Gson.
 */
package com.zentetec.moneykeeper.api

import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.helper.UserHelper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The money server's client. Requests carry the member's token in "X-Money" while logged in,
 * unless the call sets that header itself. Rx calls run asynchronously on OkHttp's threads.
 */
object AppClientManger {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Read on every request, so a login or logout takes effect on the next call
                // without rebuilding the client.
                val token = UserHelper.moneyToken
                if (token.isBlank() || request.header("X-Money") != null) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("X-Money", "Bearer $token").build())
                }
            }
            .addInterceptor(SSLExceptionLoggingInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * ServerUrls.moneyUrl is read once, when moneyAPI is first touched; a later change to it does
     * not reach this service.
     */
    val moneyAPI: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(ServerUrls.moneyUrl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
