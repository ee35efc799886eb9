/*
 * Adapts a flow of UploadHistoryCW into a flow of DatabaseDetail by passing each upstream item
 * through UploadHistoryToDetailCollector as it is collected.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.UploadHistoryCW
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DatabaseDetailFlow(
    private val upstream: Flow<UploadHistoryCW>,
) : Flow<DatabaseDetail> {
    override suspend fun collect(collector: FlowCollector<DatabaseDetail>) {
        upstream.collect(UploadHistoryToDetailCollector(collector))
    }
}
