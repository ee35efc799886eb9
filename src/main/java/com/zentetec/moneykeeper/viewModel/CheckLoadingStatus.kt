package com.zentetec.moneykeeper.viewModel

/**
 * Loading state of a background operation
 */
sealed class CheckLoadingStatus {
    object Success : CheckLoadingStatus()
    /**
     * Keeps the thrown error so observers can report the cause.
     */
    data class Failure(val error: Throwable) : CheckLoadingStatus()
    object Loading : CheckLoadingStatus()
}
