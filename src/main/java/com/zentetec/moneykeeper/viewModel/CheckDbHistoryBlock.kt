/*
 * Builds and collects one flow chain on invoke: upload history is mapped to DatabaseDetail, only
 * the latest value is transformed, and results are published to the view model.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class CheckDbHistoryBlock(
    private val emptyDB: DatabaseDetail,
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UploadHistoryMappingFlow(
            flow { CheckDbHistoryUploadCollector()(this) },
        )
            .let { DatabaseDetailMappingFlow(it, emptyDB) }
            .catch(EmptyDbFallback(emptyDB))
            .transformLatest(DbHistoryFlatMapLatest(emptyDB))
            .catch(SetFailureStatus(viewModel))
            .collect(PublishLatestPairCollector(viewModel))
    }
}
