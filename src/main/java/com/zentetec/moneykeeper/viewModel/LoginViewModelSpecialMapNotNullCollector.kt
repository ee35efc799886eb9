/*
 * Passes upstream values on as CheckLoadingStatus and drops nulls; a non-null value of another
 * type makes the cast throw.
 */
package com.zentetec.moneykeeper.viewModel

import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelSpecialMapNotNullCollector(
        private val collector: FlowCollector<CheckLoadingStatus>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as CheckLoadingStatus?)?.let { collector.emit(it) }
    }
}
