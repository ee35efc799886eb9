/*
 * Turns a flow of invoice-record lists into a flow of SyncInvoiceState by collecting the upstream
 * through SyncInvoiceCompletedCollector, so this flow emits only Completed states, one per
 * upstream list.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncInvoiceCompletedFlow(private val flow: Flow<List<Pair<InvoiceInfo, RecEntity>>>) :
    Flow<SyncInvoiceState> {
    override suspend fun collect(collector: FlowCollector<SyncInvoiceState>) {
        // Upstream exceptions are not caught here and end collection.
        flow.collect(
            SyncInvoiceCompletedCollector(
                collector
            )
        )
    }
}
