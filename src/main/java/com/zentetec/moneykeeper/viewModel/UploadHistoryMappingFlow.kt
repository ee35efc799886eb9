/*
 * Unwraps a Flow of Result<UploadHistory> into a Flow of UploadHistory, turning failures into
 * exceptions.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.UploadHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadHistoryMappingFlow(
    private val flow: Flow<Result<UploadHistory>>
) : Flow<UploadHistory> {
    override suspend fun collect(collector: FlowCollector<UploadHistory>) {
        // The source is collected anew on each collect call.
        flow.collect(UnboxResultCollector(collector))
    }
}
