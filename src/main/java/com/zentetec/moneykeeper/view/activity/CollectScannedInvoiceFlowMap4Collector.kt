package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CollectScannedInvoiceFlowMap4Collector<T>(
    private val downstream: FlowCollector<Pair<String, InvoiceInfo>>,
    private val activity: ScanInvoiceActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the Pair itself is checked at runtime; its element types are erased, so they are
        // not verified here.
        val (text, info) = value as Pair<String, InvoiceInfo?>
        // Stores the scanned invoice and passes the stored one on with its scan text
        val stored = activity.viewModel.repository.insertOrUpdateInvoiceInfoInDb(info)
        downstream.emit(Pair(text, stored))
    }
}
