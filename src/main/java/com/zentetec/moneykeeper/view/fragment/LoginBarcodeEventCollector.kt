/*
 * Unwraps a one-time login barcode event with consumeAsync and passes its content to a new
 * LoginBarcodeEventHandler for the fragment.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.utils.OneTimeEvent
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginPageEvent

class LoginBarcodeEventCollector(private val fragment: InvoiceFragment) {
    suspend fun onEvent(event: OneTimeEvent<BarcodeLoginPageEvent>) {
        event.consumeAsync { e ->
            LoginBarcodeEventHandler(fragment).handle(e)
        }
    }
}
