/*
 * Converts each UploadHistoryCW into a new DatabaseDetail copied from its latestCloudDB and emits
 * it downstream, producing one output for each input.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.UploadHistoryCW
import kotlinx.coroutines.flow.FlowCollector

internal class UploadHistoryToDetailCollector(
    private val collector: FlowCollector<DatabaseDetail>,
) : FlowCollector<UploadHistoryCW> {
    override suspend fun emit(value: UploadHistoryCW) {
        // When latestCloudDB is null, each field falls back to 0 or an empty string, so a detail
        // is still emitted rather than the input being skipped.
        val cloudDb = DatabaseDetail.empty().apply {
            this.bkFirstTimeInSecs = value.latestCloudDB?.recFirstTime ?: 0
            this.bkLastTimeInSecs = value.latestCloudDB?.recLastTime ?: 0
            this.recCount = value.latestCloudDB?.records ?: 0
            this.accCount = value.latestCloudDB?.accCount ?: 0
            this.filePath = value.latestCloudDB?.filePath ?: ""
            this.id = value.latestCloudDB?.id ?: 0
            this.userId = value.latestCloudDB?.userId ?: 0
            this.os = value.latestCloudDB?.container ?: ""
        }
        collector.emit(cloudDb)
    }
}
