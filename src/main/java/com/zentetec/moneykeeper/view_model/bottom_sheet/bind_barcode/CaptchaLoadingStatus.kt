/*
 * Tracks captcha loading as idle, loading, a payload-free success, or a failure holding the thrown
 * error.
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

sealed class CaptchaLoadingStatus {

    data object Initialized : CaptchaLoadingStatus()
    data object Loading : CaptchaLoadingStatus()
    data object Success : CaptchaLoadingStatus()
    data class Failure(val throwable: Throwable) : CaptchaLoadingStatus()

}
