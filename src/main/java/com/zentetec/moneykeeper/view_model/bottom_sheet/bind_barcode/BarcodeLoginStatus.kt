/*
 * Models each stage of a barcode login as a state: idle, loading, a server success or fail body
 * (Success, Error), or a thrown exception (Failure).
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeSuccessResponseBody

sealed class BarcodeLoginStatus {

    data object Initialized : BarcodeLoginStatus()
    data object Loading : BarcodeLoginStatus()
    data class Success(val response: MoneyLoginBarcodeSuccessResponseBody) : BarcodeLoginStatus()
    data class Error(val response: MoneyLoginBarcodeFailResponseBody) : BarcodeLoginStatus()
    data class Failure(val throwable: Throwable) : BarcodeLoginStatus()

    /**
     * Compares against the single Loading object, so every other state reports false.
     */
    fun isLoading(): Boolean = this == Loading

}
