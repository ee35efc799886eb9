/*
 * Launches the same scan as ScanQrInterfaceAction, with the current booking model as
 * "booking_model", but through the fragment's invoiceResultOrFinish launcher, so a different
 * callback handles the return.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import com.zentetec.moneykeeper.view.activity.ScanInvoiceActivity
import com.zentetec.moneykeeper.view.view.CalculatorView

class ScanQrInterfaceActionOrFinish(
    val fragment: BookingFragment,
) : CalculatorView.ScanQrInterface {
    override fun scanFunction() {
        val scanIntent = Intent(fragment.requireContext(), ScanInvoiceActivity::class.java)
        scanIntent.putExtra("booking_model", fragment.bookingViewModel.bookingModel)
        fragment.invoiceResultOrFinish.launch(scanIntent)
    }
}
