/*
 * Maps a flow of UploadHistory to DatabaseDetail values by collecting upstream through
 * LatestCloudDbFallbackCollector, which receives the constructor's detail; every collect call
 * collects upstream again.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.UploadHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DatabaseDetailMappingFlow(
    private val upstream: Flow<UploadHistory>,
    private val detail: DatabaseDetail,
) : Flow<DatabaseDetail> {
    override suspend fun collect(collector: FlowCollector<DatabaseDetail>) {
        upstream.collect(LatestCloudDbFallbackCollector(collector, detail))
    }
}
