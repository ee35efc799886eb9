/*
 * Flattens each emitted list of per-interval results into one list of invoice-record pairs,
 * dropping the DateInterval keys and keeping interval order, then invoice order within each
 * interval.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

class InvoiceListFlattenCollector(private val collector: FlowCollector<List<Pair<InvoiceInfo, RecEntity>>>) :
    FlowCollector<List<Pair<DateInterval, List<Pair<InvoiceInfo, RecEntity>>>>> {
    override suspend fun emit(value: List<Pair<DateInterval, List<Pair<InvoiceInfo, RecEntity>>>>) {
        val flattenedList =
            value.flatMap { it.second }
        collector.emit(flattenedList)
    }

}
