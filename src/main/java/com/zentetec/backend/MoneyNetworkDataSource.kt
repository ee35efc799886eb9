package com.zentetec.backend

import com.zentetec.backend.model.NetworkCrumbsDisable
import com.zentetec.backend.model.NetworkCrumbsPicking
import com.zentetec.backend.model.NetworkVerifyCode

/**
 * The money server's calls that run through Koin. Each reports an HTTP error as a failed Result
 * holding the retrofit HttpException, so callers can read its status code.
 */
interface MoneyNetworkDataSource {
	/**
	 * Asks the server to send the member a verify code; 405 means one was already sent.
	 */
	suspend fun requestVerifyCode(moneyToken: String?): Result<NetworkVerifyCode>

	/**
	 * 404: no code was requested; 405: the code does not match.
	 */
	suspend fun checkVerifyCode(moneyToken: String?, verifyCode: String): Result<NetworkVerifyCode>

	/**
	 * The guest identity of the device [uuid].
	 */
	suspend fun crumbsPicking(uuid: String): Result<NetworkCrumbsPicking>

	/**
	 * Retires the guest identity of the device [uuid] once a member has logged in on it.
	 */
	suspend fun crumbsDisable(moneyToken: String?, uuid: String): Result<NetworkCrumbsDisable>
}
