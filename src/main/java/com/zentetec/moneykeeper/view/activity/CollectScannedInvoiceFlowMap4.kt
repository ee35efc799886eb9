/*
 * Wraps a flow of scan text and optional invoice so each pair is stored and passed on with the
 * invoice returned by storage.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectScannedInvoiceFlowMap4(private val upstream: Flow<Pair<String, InvoiceInfo?>>, private val activity: ScanInvoiceActivity) : Flow<Pair<String, InvoiceInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, InvoiceInfo>>) {
        // Nothing runs until downstream collects, and each collect call starts the upstream again.
        upstream.collect(CollectScannedInvoiceFlowMap4Collector(collector, activity))
    }
}
