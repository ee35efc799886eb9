/*
 * Opens ScanInvoiceActivity for the calculator's scan action. It passes the current booking model
 * as the "booking_model" extra and launches through the fragment's invoiceResult launcher, whose
 * callback receives the result.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import com.zentetec.moneykeeper.view.activity.ScanInvoiceActivity
import com.zentetec.moneykeeper.view.view.CalculatorView

class ScanQrInterfaceAction(
    val fragment: BookingFragment,
) : CalculatorView.ScanQrInterface {
    override fun scanFunction() {
        val scanIntent = Intent(fragment.requireContext(), ScanInvoiceActivity::class.java)
        scanIntent.putExtra("booking_model", fragment.bookingViewModel.bookingModel)
        fragment.invoiceResult.launch(scanIntent)
    }
}
