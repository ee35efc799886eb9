/*
 * Acts as a FlowCollector for sync progress. Each emitted ProgressData goes through
 * collectProgress to the fragment's updateSyncProgress, so an instance can be passed straight to
 * collect.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(private val fragment: InvoiceFragment) : FlowCollector<ProgressData> {
    suspend fun collectProgress(data: ProgressData) {
        fragment.updateSyncProgress(data)
    }

    override suspend fun emit(value: ProgressData) {
        collectProgress(value)
    }
}
