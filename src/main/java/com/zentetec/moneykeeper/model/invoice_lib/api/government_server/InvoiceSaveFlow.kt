/*
 * Wraps a flow of InvoiceInfo batches as a flow of save and upload result lists. Collecting it
 * drives InvoiceSaveCollector, so every source batch is written to the database and answered by
 * one emitted result list, unless saving throws.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvoiceSaveFlow(
    val source: Flow<List<InvoiceInfo>>,
    val model: GovCInvSyncViewModel,
    val barcode: String,
    val verifyCode: String
) : Flow<List<Pair<InvoiceInfo?, RecEntity?>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<InvoiceInfo?, RecEntity?>>>) {
        source.collect(
            InvoiceSaveCollector(
                collector = collector,
                model = model,
                barcode = barcode,
                verifyCode = verifyCode
            )
        )
    }
}
