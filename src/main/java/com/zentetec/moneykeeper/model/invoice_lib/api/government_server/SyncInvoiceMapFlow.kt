/*
 * Turns a flow of progress snapshots with date-interval lists into a flow of lists of per-interval
 * invoice flows, passing each upstream pair through SyncInvoiceMapCollector. The ids, user name,
 * access key, view model and context are held only to hand to that collector.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.content.Context
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceProgressData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncInvoiceMapFlow(
    private val flow: Flow<Pair<SyncInvoiceProgressData, List<DateInterval>>>,
    private val companyId: String,
    private val userName: String,
    private val accessKey: String,
    private val model: GovCInvSyncViewModel,
    private val context: Context,
) : Flow<List<Flow<Pair<DateInterval, List<Pair<InvoiceInfo, RecEntity>>>>>> {
    override suspend fun collect(collector: FlowCollector<List<Flow<Pair<DateInterval, List<Pair<InvoiceInfo, RecEntity>>>>>>) {
        // A new collector is made for every collect call, so each collection builds fresh
        // per-interval flows and emitters instead of sharing those of an earlier collection.
        flow.collect(
            SyncInvoiceMapCollector(
                collector,
                companyId,
                userName,
                accessKey,
                model,
                context
            )
        )
    }
}
