/*
 * Catch handler for a DatabaseDetail flow: any upstream error is replaced by one emission of
 * emptyDB.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.flow.FlowCollector

class EmptyDbFallback(
    private val emptyDB: DatabaseDetail
) : suspend (FlowCollector<DatabaseDetail>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DatabaseDetail>,
        throwable: Throwable
    ) {
        // Unlike LogAndEmitEmptyDb, the throwable is discarded.
        collector.emit(emptyDB)
    }
}
