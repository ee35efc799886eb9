/*
 * Catch handler used by DbHistoryFlatMapLatest: logs the failed history lookup, then recovers the
 * flow by emitting emptyDB.
 */
package com.zentetec.moneykeeper.viewModel

import android.util.Log
import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.flow.FlowCollector

class LogAndEmitEmptyDb(
    private val emptyDB: DatabaseDetail
) : suspend (FlowCollector<DatabaseDetail>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DatabaseDetail>,
        throwable: Throwable
    ) {
        // Logged under LoginViewModel's tag before recovering, so the error stays visible.
        Log.e(LoginViewModel.TAG, "Failed to checkDbHistory", throwable)
        collector.emit(emptyDB)
    }
}
