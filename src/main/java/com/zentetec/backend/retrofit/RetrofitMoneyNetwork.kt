/*
 * Maps each MoneyNetworkDataSource call onto one POST and wraps it in runCatching, so any
 * exception becomes a failed Result. That includes the HttpException whose code() callers check.
 * The member token goes in the "X-Money" header as "Bearer <token>", and the agent field carries
 * ipAddress on both crumbs calls.
 */
package com.zentetec.backend.retrofit

import android.content.Context
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.model.NetworkCrumbsDisable
import com.zentetec.backend.model.NetworkCrumbsPicking
import com.zentetec.backend.model.NetworkVerifyCode
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Bodies decode straight into the Network models; a non-2xx reply throws HttpException instead.
 */
private interface RetrofitMoneyNetworkApi {
	@POST("/a/verify-code")
	suspend fun requestVerifyCode(@Header("X-Money") token: String?): NetworkVerifyCode

	@FormUrlEncoded
	@POST("/a/verify-code/check")
	suspend fun checkVerifyCode(@Header("X-Money") token: String?, @Field("verifyCode") verifyCode: String): NetworkVerifyCode

	/**
	 * The one call without an X-Money header: the device is identified by uuid alone.
	 */
	@FormUrlEncoded
	@POST("/a/crumbs/picking")
	suspend fun crumbsPicking(@Field("uuid") uuid: String, @Field("agent") agent: String): NetworkCrumbsPicking

	@FormUrlEncoded
	@POST("/a/crumbs/disable")
	suspend fun crumbsDisable(@Header("X-Money") token: String?, @Field("uuid") uuid: String, @Field("agent") agent: String): NetworkCrumbsDisable
}

/**
 * [MoneyNetworkDataSource] over Retrofit. [configureBuilder] sets the base URL; [ipAddress] is the
 * agent name the calls carry.
 */
class RetrofitMoneyNetwork(
	context: Context,
	private val ipAddress: String,
	configureBuilder: Retrofit.Builder.() -> Unit,
) : MoneyNetworkDataSource {

	private val api = createRetrofitApi<RetrofitMoneyNetworkApi>(configureBuilder)

	private fun String?.bearer() = this?.takeIf { it.isNotBlank() }?.let { "Bearer $it" }

	override suspend fun requestVerifyCode(moneyToken: String?) = runCatching { api.requestVerifyCode(moneyToken.bearer()) }

	override suspend fun checkVerifyCode(moneyToken: String?, verifyCode: String) =
		runCatching { api.checkVerifyCode(moneyToken.bearer(), verifyCode) }

	override suspend fun crumbsPicking(uuid: String) = runCatching { api.crumbsPicking(uuid, ipAddress) }

	override suspend fun crumbsDisable(moneyToken: String?, uuid: String) =
		runCatching { api.crumbsDisable(moneyToken.bearer(), uuid, ipAddress) }
}
