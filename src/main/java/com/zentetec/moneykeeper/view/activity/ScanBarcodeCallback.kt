/*
 * Connects the barcode scanner's callback to the view model's scan result handler and passes on
 * only the decoded text.
 */
package com.zentetec.moneykeeper.view.activity

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.zentetec.moneykeeper.view_model.activity.ScanInvoiceActivityViewModel

class ScanBarcodeCallback(private val handler: ScanInvoiceActivityViewModel.Companion.ScanResultHandler) :
    BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        // Results whose text is null are dropped, so the handler only gets non-null strings.
        result.text?.let {
            handler.handleScanResult(it)
        }
    }

    /**
     * Left empty, so candidate points reported during scanning have no effect.
     */
    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {        // Not interested in possible result points
    }
}
