/*
 * Sealed outcomes of an invoice fetch, with verify code failures kept apart from other errors.
 */
package com.zentetec.backend.model

sealed class NetworkInvoicesResult {
    data class Success(val response: InvoicesResponse) : NetworkInvoicesResult()
    data class Error(val throwable: Throwable) : NetworkInvoicesResult()
    object VerifyCodeError : NetworkInvoicesResult()
}
