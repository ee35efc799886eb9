/*
 * Turns a flow of scan text and optional invoice into a flow that pairs each invoice with the
 * booking model the activity builds from it.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectScannedInvoiceFlowMap5(private val upstream: Flow<Pair<String, InvoiceInfo?>>, private val activity: ScanInvoiceActivity) : Flow<Pair<InvoiceInfo?, BookingModel?>> {
    override suspend fun collect(collector: FlowCollector<Pair<InvoiceInfo?, BookingModel?>>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(CollectScannedInvoiceFlowMap5Collector(collector, activity))
    }
}
