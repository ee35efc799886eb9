/*
 * Forwards each Result's value downstream, and a failed Result throws its exception instead, which
 * ends the collection.
 */
package com.zentetec.moneykeeper.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class ResultUnwrappingCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        collector.emit(value.getOrThrow())
    }
}
