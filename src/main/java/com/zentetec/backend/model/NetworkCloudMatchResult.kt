/*
 * Models the three outcomes of a cloud prize match, so callers can branch exhaustively.
 */
package com.zentetec.backend.model

sealed class NetworkCloudMatchResult {
    data class Success(val list: List<NetworkWinningCloudInvoice>) : NetworkCloudMatchResult()
    data class Error(val throwable: Throwable) : NetworkCloudMatchResult()
    object CloudPrizeUnavailable : NetworkCloudMatchResult()
}
