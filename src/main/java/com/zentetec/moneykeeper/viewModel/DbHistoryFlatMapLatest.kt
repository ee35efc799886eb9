package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.UploadHistoryCW
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DbHistoryFlatMapLatest(
    private val emptyDB: DatabaseDetail
) : suspend (FlowCollector<Pair<DatabaseDetail, DatabaseDetail>>, DatabaseDetail) -> Unit {
    /**
     * detail is used only by DetailPairFlow; the CWMoney lookup ignores it.
     */
    override suspend fun invoke(
        collector: FlowCollector<Pair<DatabaseDetail, DatabaseDetail>>,
        detail: DatabaseDetail
    ) {
        // CWMoney history is loaded on the main dispatcher; failures fall back to the empty DB
        val innerFlow = flow<Result<UploadHistoryCW>> { CheckDbHistoryCwCollector()(this) }
            .let(::UploadHistoryResultFlow)
            .let(::DatabaseDetailFlow)
            .catch(LogAndEmitEmptyDb(emptyDB))
            .flowOn(Dispatchers.Main.immediate)
            .let { DetailPairFlow(it, detail) }
        // Suspends until the inner flow completes. Lookup and mapping errors become emptyDB, but
        // errors inside DetailPairFlow are not caught here.
        collector.emitAll(innerFlow)
    }
}
