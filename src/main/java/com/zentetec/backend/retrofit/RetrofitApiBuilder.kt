package com.zentetec.backend.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit set-up both network sources share: a 60 second connect timeout and Gson; [configureBuilder]
 * sets the base URL.
 */
internal inline fun <reified T> createRetrofitApi(configureBuilder: Retrofit.Builder.() -> Unit): T =
	Retrofit.Builder()
		.client(OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).build())
		.addConverterFactory(GsonConverterFactory.create())
		.apply(configureBuilder)
		.build()
		.create(T::class.java)
