/*
 * Wraps each received list of invoice-record pairs in SyncInvoiceState.Completed and forwards it,
 * so every upstream list becomes one Completed state downstream.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceState
import kotlinx.coroutines.flow.FlowCollector

class SyncInvoiceCompletedCollector(
    private val collector: FlowCollector<SyncInvoiceState>,
) :
    FlowCollector<List<Pair<InvoiceInfo, RecEntity>>> {
    override suspend fun emit(value: List<Pair<InvoiceInfo, RecEntity>>) {
        // The list is passed on as received, with no check for empty or duplicate entries.
        collector.emit(SyncInvoiceState.Completed(value))
    }
}
