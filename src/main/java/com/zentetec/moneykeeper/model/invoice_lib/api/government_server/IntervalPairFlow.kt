/*
 * Tags each upstream list of invoice and record pairs with the date interval it belongs to,
 * implementing Flow directly so collection is handed straight upstream.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 將 Flow<List<Pair<InvoiceInfo?, RecEntity?>>> 包裝為 Flow<Pair<DateInterval, List<...>>>
 * 以保留每個結果對應的日期區間資訊。
 */
class IntervalPairFlow(
    private val flow: Flow<List<Pair<InvoiceInfo?, RecEntity?>>>,
    private val interval: DateInterval
) : Flow<Pair<DateInterval, List<Pair<InvoiceInfo?, RecEntity?>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<DateInterval, List<Pair<InvoiceInfo?, RecEntity?>>>>) {
        // Collection stays cold: each collect re-runs the upstream flow, whose lists go to an
        // IntervalPairCollector built from the downstream collector and this interval.
        flow.collect(IntervalPairCollector(collector, interval))
    }
}
