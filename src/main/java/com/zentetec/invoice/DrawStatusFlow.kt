/*
 * Adapts a flow of normal-prize and cloud-match map pairs into a flow of draw statuses for one
 * period. Each collect wraps the downstream collector in a DrawStatusCollector, so every upstream
 * pair emits one status.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoiceDrawStatus
import com.zentetec.invoice.model.SyncNormalPrizeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrawStatusFlow<Invoice>(
    private val source: Flow<Pair<Map<String, SyncNormalPrizeResult.Success>, Map<String, CloudMatchResult>>>,
    private val period: String,
    private val repository: InvoiceRepositoryImpl<Invoice>
) : Flow<InvoiceDrawStatus> {
    override suspend fun collect(collector: FlowCollector<InvoiceDrawStatus>) =
        source.collect(DrawStatusCollector(collector, period, repository))
}
