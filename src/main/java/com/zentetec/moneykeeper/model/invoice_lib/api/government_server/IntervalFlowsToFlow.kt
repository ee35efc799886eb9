/*
 * Turns a list of per-interval result flows into one flow that emits each inner flow itself, in
 * list order, without collecting it.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * 將 Flow 清單轉為依序發送各個 Flow 的 Flow。
 */
class IntervalFlowsToFlow {
    suspend operator fun invoke(
        flows: List<Flow<Pair<DateInterval, List<Pair<InvoiceInfo?, RecEntity?>>>>>,
    ): Flow<Flow<Pair<DateInterval, List<Pair<InvoiceInfo?, RecEntity?>>>>> {
        // asFlow walks the list only when collected, and an empty list completes with no
        // emissions.
        return flows.asFlow()
    }
}
