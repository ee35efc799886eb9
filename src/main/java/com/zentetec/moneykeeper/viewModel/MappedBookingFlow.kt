/*
 * Wraps a BookingModel flow so that every value reaches the collector through
 * MappedBookingCollector, which emits a copy.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.BookingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBookingFlow(private val source: Flow<BookingModel>) : Flow<BookingModel> {
    override suspend fun collect(collector: FlowCollector<BookingModel>) {
        source.collect(MappedBookingCollector(collector))
    }
}
