/*
 * Bridges Result-valued flows to collectors of plain values.
 */
package com.zentetec.moneykeeper.viewModel

import kotlinx.coroutines.flow.FlowCollector

// Forwards successful values and rethrows failures
class UnboxResultCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // getOrThrow ends collection on a failure, so a catch applied to the enclosing flow
        // handles it.
        collector.emit(value.getOrThrow())
    }
}
