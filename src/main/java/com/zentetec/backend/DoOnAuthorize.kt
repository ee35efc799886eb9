package com.zentetec.backend

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import retrofit2.HttpException

/**
 * Run [block] with a usable Dotnet token
 * 1. [block] operations will run under the right token based on the availability of Dotnet token
 *     - First try [block] with the given [dotnetToken]
 *     - If it fails with 401, fetch a new one and pass it to [block]
 *     - Return with [onVerifyCodeExpired]/[onFailure] when failed to use any tokens/barcode
 * 2. Once a new token is successfully fetched, [tokenUpdater] will be called with the new token
 *
 * @param barcode The barcode number required to get invoice token
 * @param verifyCode The verification code required to get invoice token
 * @param dotnetToken The token to try first
 * @param tokenUpdater Called with the newly fetched token
 * @param timeout Customize the timeout for token acquisition
 * @param block The operations to be execute
 * @param onSuccess Return value if [block] runs successfully
 * @param onVerifyCodeExpired Return value if invoice API reports 401, and the authorization attempt fails with 403
 * @param onFailure Return value if [block] fails for reasons other than 401, or the authorization attempt fails due to other reasons and errors
 */
suspend fun <S : DotnetNetworkDataSource, T, R> S.doOnAuthorize(
	barcode: String,
	verifyCode: String,
	dotnetToken: String,
	tokenUpdater: suspend (String) -> Unit,
	timeout: Duration = 3.toDuration(DurationUnit.SECONDS),
	block: suspend S.(token: String) -> T,
	onSuccess: (T) -> R,
	onVerifyCodeExpired: (Throwable) -> R,
	onFailure: (Throwable) -> R,
): R {
	// Only a 401, either thrown or carried in a failed Result, leads to one token refresh and one
	// retry. Every other error goes straight to onFailure.
	return runCatching {
		block(dotnetToken)
	}.fold(
		{ value ->
			// A failed Result returned by block is handled like a thrown error
			(value as? Result<*>)?.takeIf { it.isFailure }?.exceptionOrNull()?.let {
				if (it.isUnauthorized()) {
					// Only this first attempt uses the passed-in token. The retry runs with the
					// freshly fetched one.
					unauthorizedOp(barcode, verifyCode, tokenUpdater, timeout, block, onSuccess, onVerifyCodeExpired, onFailure)
				} else {
					onFailure(it)
				}
			} ?: onSuccess(value)
		},
		{
			if (it.isUnauthorized()) {
				unauthorizedOp(barcode, verifyCode, tokenUpdater, timeout, block, onSuccess, onVerifyCodeExpired, onFailure)
			} else {
				onFailure(it)
			}
		},
	)
}

private suspend fun <S : DotnetNetworkDataSource, T, R> S.unauthorizedOp(
	barcode: String,
	verifyCode: String,
	tokenUpdater: suspend (String) -> Unit,
	timeout: Duration,
	block: suspend S.(token: String) -> T,
	onSuccess: (T) -> R,
	onVerifyCodeExpired: (Throwable) -> R,
	onFailure: (Throwable) -> R,
) = runCatching {
	// This call uses the timeout from doOnAuthorize, which defaults to 3 seconds, not the
	// interface's infinite default.
	getDotnetToken(barcode, verifyCode, timeout)
}.fold(
	{
		// The new token is stored before block runs again, so it is kept even if the retry fails.
		tokenUpdater(it)
		val retried = runCatching { block(it) }
		val error = retried.exceptionOrNull() ?: (retried.getOrNull() as? Result<*>)?.exceptionOrNull()
		if (error != null) onFailure(error) else onSuccess(retried.getOrThrow())
	},
	{
		// A 403 while fetching a token counts as a rejected barcode or verify code. Anything else,
		// such as a timeout, goes to onFailure.
		if (it.isVerifyCodeError()) onVerifyCodeExpired(it) else onFailure(it)
	},
)

/**
 * Only retrofit HttpException status codes are checked. Other exceptions never count as 401 or
 * 403.
 */
private fun Throwable.isUnauthorized() = this is HttpException && this.code() == 401
private fun Throwable.isVerifyCodeError() = this is HttpException && this.code() == 403
