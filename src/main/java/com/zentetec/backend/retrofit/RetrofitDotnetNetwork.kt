/*
 * Maps each DotnetNetworkDataSource call onto one endpoint of the interface below, built by
 * createRetrofitApi with the base URL that configureBuilder sets. Every call but the token request
 * sends its token as "Authorization: Bearer <token>". Failures reach callers in four ways:
 * getDotnetToken, getBarcodeStatus and getCommonPrize throw; getInvoices and getInvoiceDetail wrap
 * any exception in a Result; matchCloudPrize folds errors into a NetworkCloudMatchResult; and the
 * privacy-policy and mgm calls return the HTTP status code.
 */
package com.zentetec.backend.retrofit

import android.content.Context
import com.google.gson.JsonObject
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkBarcodeStatus
import com.zentetec.backend.model.NetworkCloudMatchResult
import com.zentetec.backend.model.NetworkWinningCloudInvoice
import kotlin.time.Duration
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The return type decides error handling: a body type makes Retrofit throw HttpException on a
 * non-2xx reply, while Response<JsonObject> hands back any status without throwing.
 */
private interface RetrofitDotnetNetworkApi {
	/**
	 * Sent as a form body with the fields barcode and verifyCode; the reply is read only for its
	 * "token" member.
	 */
	@FormUrlEncoded
	@POST("/api/v1/token")
	suspend fun token(@Field("barcode") barcode: String, @Field("verifyCode") verifyCode: String): JsonObject

	@GET("/api/v1/invoices")
	suspend fun invoices(
		@Header("Authorization") token: String,
		@Query("startDate") startDate: String,
		@Query("endDate") endDate: String,
		@Query("onlyWinningInv") onlyWinningInv: String,
	): InvoicesResponse

	@GET("/api/v1/invoice")
	suspend fun invoiceDetail(
		@Header("Authorization") token: String,
		@Query("uuid") uuid: String,
		@Query("invNum") invNum: String,
		@Query("invDate") invDate: String,
		@Query("randomNumber") randomNumber: String,
	): InvoiceDetailResponse

	@GET("/api/v1/barcode-status")
	suspend fun barcodeStatus(@Header("Authorization") token: String): NetworkBarcodeStatus

	@GET("/api/v1/prize/{period}")
	suspend fun commonPrize(@Header("Authorization") token: String, @Path("period") period: String): CommonPrizeResponse

	@FormUrlEncoded
	@POST("/api/v1/cloud-prize-match")
	suspend fun matchCloudPrize(
		@Header("Authorization") token: String,
		@Field("period") period: String,
		@Field("invoiceNumbers") invoiceNumbers: String,
	): List<NetworkWinningCloudInvoice>

	@POST("/api/v1/privacy-policy")
	suspend fun privacyPolicy(@Header("Authorization") token: String): Response<JsonObject>

	@FormUrlEncoded
	@POST("/api/v1/mgm")
	suspend fun mgm(
		@Header("Authorization") token: String,
		@Field("inviteeBarcode") inviteeBarcode: String,
		@Field("sharerBarcode") sharerBarcode: String,
		@Field("eventId") eventId: Int,
	): Response<JsonObject>
}

/**
 * [DotnetNetworkDataSource] over Retrofit. [configureBuilder] sets the base URL; HTTP errors are
 * thrown, or carried in the Result, as retrofit HttpExceptions.
 */
class RetrofitDotnetNetwork(
	context: Context,
	ipAddress: String,
	configureBuilder: Retrofit.Builder.() -> Unit,
) : DotnetNetworkDataSource {

	private val api = createRetrofitApi<RetrofitDotnetNetworkApi>(configureBuilder)

	/**
	 * Turns "abc" into "Bearer abc".
	 */
	private fun bearer(token: String) = "Bearer $token"

	/**
	 * withTimeout cancels the call and throws TimeoutCancellationException once timeout passes;
	 * nothing here catches errors, so HTTP and network failures reach the caller.
	 */
	override suspend fun getDotnetToken(barcode: String, verifyCode: String, timeout: Duration): String =
		withTimeout(timeout) { api.token(barcode, verifyCode).get("token").asString }

	/**
	 * The Boolean goes to the server as "Y" or "N".
	 */
	override suspend fun getInvoices(dotnetToken: String, startDate: String, endDate: String, isOnlyWinningInv: Boolean) =
		runCatching { api.invoices(bearer(dotnetToken), startDate, endDate, if (isOnlyWinningInv) "Y" else "N") }

	override suspend fun getInvoiceDetail(dotnetToken: String, uuid: String, invNum: String, invDate: String, randomNumber: String) =
		runCatching { api.invoiceDetail(bearer(dotnetToken), uuid, invNum, invDate, randomNumber) }

	/**
	 * Not wrapped: a non-2xx reply throws HttpException to the caller.
	 */
	override suspend fun getBarcodeStatus(dotnetToken: String) = api.barcodeStatus(bearer(dotnetToken))

	override suspend fun getCommonPrize(dotnetToken: String, period: String) = api.commonPrize(bearer(dotnetToken), period)

	/**
	 * A 404 means the period's cloud prizes are not out yet.
	 */
	override suspend fun matchCloudPrize(dotnetToken: String, period: String, invoiceNumbers: List<String>, timeout: Duration) =
		try {
			// Numbers are joined with commas, so ["AB12345678", "CD87654321"] is sent as
			// "AB12345678,CD87654321"; the timeout covers only the request.
			NetworkCloudMatchResult.Success(withTimeout(timeout) { api.matchCloudPrize(bearer(dotnetToken), period, invoiceNumbers.joinToString(",")) })
		} catch (e: HttpException) {
			// HttpException is caught before Exception so its status can be told apart: 404
			// becomes CloudPrizeUnavailable, and any other code becomes Error.
			if (e.code() == 404) NetworkCloudMatchResult.CloudPrizeUnavailable else NetworkCloudMatchResult.Error(e)
		} catch (e: Exception) {
			// Everything else, including the TimeoutCancellationException thrown by withTimeout,
			// becomes Error.
			NetworkCloudMatchResult.Error(e)
		}

	/**
	 * Because the endpoint returns Response, a 4xx or 5xx reply comes back as its code, e.g. 401,
	 * rather than as an exception; a failed connection still throws.
	 */
	override suspend fun recordPrivacyPolicyAccepted(dotnetToken: String) = api.privacyPolicy(bearer(dotnetToken)).code()

	override suspend fun recordMGMInvited(dotnetToken: String, inviteeBarcode: String, sharerBarcode: String, eventId: Int) =
		api.mgm(bearer(dotnetToken), inviteeBarcode, sharerBarcode, eventId).code()
}
