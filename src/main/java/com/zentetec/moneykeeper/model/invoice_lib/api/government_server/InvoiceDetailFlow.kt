/*
 * Wraps a flow of header/detail-response pairs as a flow of InvoiceInfo. Collecting it collects
 * the source through InvoiceDetailCollector, so each pair becomes one InvoiceInfo, and a pair with
 * no details aborts collection with an exception.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvoiceDetailFlow(
    val source: Flow<Pair<GovCInvHeaderResponseBody.Detail, GovCInvDetailResponseBody>>,
    val model: GovCInvSyncViewModel,
    val barcode: String
) : Flow<InvoiceInfo> {
    override suspend fun collect(collector: FlowCollector<InvoiceInfo>) {
        source.collect(
            InvoiceDetailCollector(
                collector,
                model,
                barcode
            )
        )
    }
}
