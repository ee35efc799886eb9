/*
 * Wraps a downstream collector so each list emitted upstream reaches it paired with the same fixed
 * DateInterval.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import kotlinx.coroutines.flow.FlowCollector

class IntervalPairCollector<T>(
    val collector: FlowCollector<Pair<DateInterval, List<T>>>,
    val interval: DateInterval
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        collector.emit(interval to value)
    }
}
