/*
 * Catch handler for the detail-pair flow that records the error in viewModel.loginStatus as
 * Failure.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.DatabaseDetail
import kotlinx.coroutines.flow.FlowCollector

class SetFailureStatus(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<Pair<DatabaseDetail, DatabaseDetail>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Pair<DatabaseDetail, DatabaseDetail>>,
        throwable: Throwable
    ) {
        // Nothing is emitted, so the flow completes without a pair after the error.
        viewModel.loginStatus.value = CheckLoadingStatus.Failure(throwable)
    }
}
