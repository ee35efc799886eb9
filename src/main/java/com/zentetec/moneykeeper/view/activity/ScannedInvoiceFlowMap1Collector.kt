/*
 * Turns each upstream raw scan string into a pair of that string and the invoice parsed by the
 * view model.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ScannedInvoiceFlowMap1Collector(
    private val downstream: FlowCollector<Pair<String, InvoiceInfo>>,
    private val this_processCameraXBarcode: ScanInvoiceActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Emit suspends until downstream has handled this pair, so the next string is not parsed
        // before then.
        downstream.emit(value to this_processCameraXBarcode.viewModel.processScanRawString(value))
    }
}
