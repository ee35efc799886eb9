/*
 * Forwards each incoming DatabaseDetail as a pair with the fixed emptyDB first and the received
 * value second, for example (emptyDB, x) for input x.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.flow.FlowCollector

internal class DetailPairCollector(
    private val collector: FlowCollector<Pair<DatabaseDetail, DatabaseDetail>>,
    private val emptyDB: DatabaseDetail,
) : FlowCollector<DatabaseDetail> {
    override suspend fun emit(value: DatabaseDetail) {
        collector.emit(Pair(emptyDB, value))
    }
}
