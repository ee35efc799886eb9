/*
 * Wraps a flow of scan-string and invoice pairs so that, once collected, each pair goes through
 * ScannedInvoiceFlowMap2Collector, which tries to replace the invoice with details fetched by the
 * view model.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 第二次map(queryEInvoiceDetailByGovApi)
      internal class CollectScannedInvoiceFlowMap2(
        private val upstream: Flow<Pair<String, InvoiceInfo>>,
        private val activity: ScanInvoiceActivity
      ) : Flow<Pair<String, InvoiceInfo>> {
        override suspend fun collect(collector: FlowCollector<Pair<String, InvoiceInfo>>) {
          upstream.collect(ScannedInvoiceFlowMap2Collector(collector, activity))
        }
      }
