/*
 * Terminal collector that publishes each detail pair to viewModel.latestCouldDB and sets
 * loginStatus to Success.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.flow.FlowCollector

class PublishLatestPairCollector(
    private val viewModel: LoginViewModel
) : FlowCollector<Pair<DatabaseDetail, DatabaseDetail>> {
    override suspend fun emit(value: Pair<DatabaseDetail, DatabaseDetail>) {
        publishLatestPair(value)
    }

    suspend fun publishLatestPair(pair: Pair<DatabaseDetail, DatabaseDetail>) {
        // postValue delivers later on the main thread, so observers may see Success before the
        // pair arrives.
        viewModel.latestCouldDB.postValue(pair.first to pair.second)
        viewModel.loginStatus.value = CheckLoadingStatus.Success
    }
}
