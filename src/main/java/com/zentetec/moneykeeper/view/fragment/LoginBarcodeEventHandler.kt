/*
 * Maps login barcode page events to fragment UI changes. Only Dismiss events do anything, and
 * their reason picks the response. Success refreshes the fragment and then hides the login
 * container. A normal cancel only hides it. A register request opens the first step of the
 * register sheet.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginDismissReason
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.BarcodeLoginPageEvent

class LoginBarcodeEventHandler(private val fragment: InvoiceFragment) {
    fun handle(e: BarcodeLoginPageEvent) {
        when (e) {
            is BarcodeLoginPageEvent.Dismiss -> {
                when (e.reason) {
                    BarcodeLoginDismissReason.LoginSuccess -> {
                        fragment.updateAfterBarcodeLoginSuccess()
                        fragment.hideLoginBarcodeContainer()
                    }
                    BarcodeLoginDismissReason.NormalCancel -> {
                        fragment.hideLoginBarcodeContainer()
                    }
                    // Unlike the other two reasons, this branch leaves the login container
                    // visible.
                    BarcodeLoginDismissReason.RegisterBarcode -> {
                        fragment.showRegisterBarcodeBottomSheetStep1()
                    }
                }
            }
            // Initialized needs no UI work and is ignored.
            BarcodeLoginPageEvent.Initialized -> Unit
        }
    }
}
