/*
 * Exposes a flow of Result<UploadHistoryCW> as plain values, and the first failed Result throws
 * during collect, so later items are never emitted.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.UploadHistoryCW
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadHistoryResultFlow(
    private val upstream: Flow<Result<UploadHistoryCW>>,
) : Flow<UploadHistoryCW> {
    override suspend fun collect(collector: FlowCollector<UploadHistoryCW>) {
        upstream.collect(ResultUnwrappingCollector(collector))
    }
}
