/*
 * Wraps a flow of scan-string and invoice pairs so that, once collected, each pair goes through
 * ScannedInvoiceFlowMap3Collector, which uploads the invoice and records the outcome on it.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 第三次map(uploadInvoiceToMoneyServer)
internal class CollectScannedInvoiceFlowMap3(
    private val upstream: Flow<Pair<String, InvoiceInfo>>,
    private val activity: ScanInvoiceActivity
) : Flow<Pair<String, InvoiceInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, InvoiceInfo>>) {
        upstream.collect(ScannedInvoiceFlowMap3Collector(collector, activity))
    }
}
