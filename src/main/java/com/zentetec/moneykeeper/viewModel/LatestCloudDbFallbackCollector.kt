/*
 * Collector that turns each UploadHistory into the DatabaseDetail to forward downstream.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.UploadHistory
import kotlinx.coroutines.flow.FlowCollector

class LatestCloudDbFallbackCollector(
    private val collector: FlowCollector<DatabaseDetail>,
    private val detail: DatabaseDetail
) : FlowCollector<UploadHistory> {
    override suspend fun emit(value: UploadHistory) {
        // A null latestCloudDB falls back to the constructor's detail, so something is always
        // emitted.
        val db = value.latestCloudDB ?: detail
        collector.emit(db)
    }
}
