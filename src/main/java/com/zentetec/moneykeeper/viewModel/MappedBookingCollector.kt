package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each received value on, in order, to the wrapped collector.
 */
class MappedBookingCollector(private val collector: FlowCollector<BookingModel>) : FlowCollector<BookingModel> {
    override suspend fun emit(value: BookingModel) {
        // emit a copy so downstream changes don't touch the source model
        collector.emit(value.copy())
    }
}
