/*
 * Presents a flow of per-interval result lists as a flow of flat invoice-record lists by routing
 * every upstream emission through InvoiceListFlattenCollector, so one upstream list yields one
 * downstream list.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvoiceListFlattenFlow(private val flow: Flow<List<Pair<DateInterval, List<Pair<InvoiceInfo, RecEntity>>>>>) :
    Flow<List<Pair<InvoiceInfo, RecEntity>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<InvoiceInfo, RecEntity>>>) {
        // The upstream flow is collected afresh on each collect call, so its work repeats per
        // collector.
        flow.collect(
            InvoiceListFlattenCollector(
                collector
            )
        )
    }
}
