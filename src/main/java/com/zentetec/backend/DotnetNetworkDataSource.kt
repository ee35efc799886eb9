package com.zentetec.backend

import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkBarcodeStatus
import com.zentetec.backend.model.NetworkCloudMatchResult

import java.io.UnsupportedEncodingException

import kotlin.time.Duration

import org.json.JSONException

/**
 * getInvoices and getInvoiceDetail report errors as a failed Result instead of throwing.
 * doOnAuthorize checks that Result for a 401, so both styles trigger the token refresh.
 */
interface DotnetNetworkDataSource {
	/**
	 * The default timeout never expires, so callers that need a limit must pass one, as
	 * doOnAuthorize does.
	 */
	@Throws(UnsupportedEncodingException::class, JSONException::class)
	suspend fun getDotnetToken(
		barcode: String,
		verifyCode: String,
		timeout: Duration = Duration.INFINITE,
	): String

	/**
	 * Invoices between [startDate] and [endDate]
	 */
	suspend fun getInvoices(
		dotnetToken: String,
		startDate: String,
		endDate: String,
		isOnlyWinningInv: Boolean,
	): Result<InvoicesResponse>

	/**
	 * Detail of an invoice
	 */
	suspend fun getInvoiceDetail(
		dotnetToken: String,
		uuid: String,
		invNum: String,
		invDate: String,
		randomNumber: String,
	): Result<InvoiceDetailResponse>

	/**
	 * Get the status of barcode
	 */
	suspend fun getBarcodeStatus(
		dotnetToken: String,
	): NetworkBarcodeStatus

	/**
	 * Get the common prize corresponding to the period
	 */
	suspend fun getCommonPrize(dotnetToken: String, period: String): CommonPrizeResponse

	/**
	 * Cloud invoice prize matching
	 */
	suspend fun matchCloudPrize(
		dotnetToken: String,
		period: String,
		invoiceNumbers: List<String>,
		timeout: Duration = Duration.INFINITE,
	): NetworkCloudMatchResult

	/**
	 * Report to dotnet backend that the privacy policy is accepted
	 */
	suspend fun recordPrivacyPolicyAccepted(dotnetToken: String): Int

	/**
	 * Record MGM invitation
	 */
	@Throws(JSONException::class)
	suspend fun recordMGMInvited(dotnetToken: String, inviteeBarcode: String, sharerBarcode: String, eventId: Int): Int
}
