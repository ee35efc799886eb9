/*
 * Turns a DatabaseDetail flow into a flow of pairs through DetailPairCollector, so each upstream
 * value arrives as (emptyDB, value), one pair per item.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailPairFlow(
    private val upstream: Flow<DatabaseDetail>,
    private val emptyDB: DatabaseDetail,
) : Flow<Pair<DatabaseDetail, DatabaseDetail>> {
    override suspend fun collect(collector: FlowCollector<Pair<DatabaseDetail, DatabaseDetail>>) {
        upstream.collect(DetailPairCollector(collector, emptyDB))
    }
}
