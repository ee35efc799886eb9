/*
 * For each progress snapshot with its list of date intervals, builds one flow per interval and
 * emits them together as a list. Each interval's flow requests the header for that interval,
 * retries failures, reports progress, expands each header result through InvoiceFlatMapper, passes
 * through toSingleListItem and logs when it ends. emit only builds these flows; collecting each
 * IntervalInvoiceItem is left downstream.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.content.Context
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceProgressData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

class SyncInvoiceMapCollector(
    private val collector: FlowCollector<List<Flow<Pair<DateInterval, List<Pair<InvoiceInfo, RecEntity>>>>>>,
    private val companyId: String,
    private val userName: String,
    private val accessKey: String,
    private val model: GovCInvSyncViewModel,
    private val context: Context,
) : FlowCollector<Pair<SyncInvoiceProgressData, List<DateInterval>>> {
    override suspend fun emit(pair: Pair<SyncInvoiceProgressData, List<DateInterval>>) {
        val (progressData, dateIntervalList) = pair
        // The emitted list has one entry per interval in input order; an empty interval list emits
        // an empty list.
        collector.emit(dateIntervalList.map {
            // One emitter serves both the header request and the detail requests of this interval.
            val emitter = GovCInvFlowEmitter()
            val firstPairFlow = emitter.headerFlow(companyId, userName, accessKey, it)
            // Order matters: retry wraps only the header flow, so failures in the later detail
            // expansion are not retried by it; onEach sees only header emissions that got through;
            // onCompletion is last so the logger sees the end, or the exception, of the whole
            // chain.
            val finalFlow = firstPairFlow
                .retry(3L, GovCInvSyncViewModel.RetryAfterDelay())
                .onEach(GovCInvSyncViewModel.ProgressUpdateAction(progressData, dateIntervalList, it, model))
                .flatMapConcat(InvoiceFlatMapper(model, emitter, companyId, userName, accessKey))
                .toSingleListItem()
                .onCompletion(GovCInvSyncViewModel.IntervalResultLogger(model, it, context, companyId))
            // IntervalInvoiceItem must itself be a flow of interval-result pairs to fit the
            // declared list type; it keeps the interval alongside the wrapped flow.
            IntervalInvoiceItem(
                flow = IntervalInvoiceFlow(finalFlow, model, companyId, userName),
                interval = it,
            )
        })
    }
}
