/*
 * Wraps a flow of raw scan strings so that each one is paired with its parsed invoice; nothing
 * runs until collect is called, which then collects upstream through
 * ScannedInvoiceFlowMap1Collector.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 第一次map(processScanRawString): String -> Pair<String, InvoiceInfo>
internal class CollectScannedInvoiceFlowMap1(
    private val upstream: Flow<String>,
    private val activity: ScanInvoiceActivity
) : Flow<Pair<String, InvoiceInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, InvoiceInfo>>) {
        upstream.collect(ScannedInvoiceFlowMap1Collector(collector, activity))
    }
}
