/*
 * Either success, or a failure carrying a message and its causing throwable.
 */
package com.zentetec.moneykeeper.viewModel

sealed class PostPurchaseResult {
    object Success : PostPurchaseResult()
    data class Error(
        val errorMessage: String,
        val throwable: Throwable
    ) : PostPurchaseResult()
}
