/*
 * Maps each incoming scan pair to an invoice and booking-model pair for the downstream collector.
 */
package com.zentetec.moneykeeper.view.activity

import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because of erasure, the cast checks only that the value is a Pair, not the types inside it.
 */
@Suppress("UNCHECKED_CAST")
class CollectScannedInvoiceFlowMap5Collector<T>(private val downstream: FlowCollector<Pair<InvoiceInfo?, BookingModel?>>, private val activity: ScanInvoiceActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val (_, info) = value as Pair<String, InvoiceInfo?>
        // A null invoice still goes to the conversion, and the pair is emitted even when either
        // part is null.
        val bookingModel = activity.qrToBookingModel(info)
        downstream.emit(Pair(info, bookingModel))
    }
}
