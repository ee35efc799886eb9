/*
 * Adapts an untyped Flow into a Flow of CheckLoadingStatus by routing it through the null-skipping
 * casting collector.
 */
package com.zentetec.moneykeeper.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelSpecialMapNotNullFlow(
        private val flow: Flow<Any?>,
) : Flow<CheckLoadingStatus> {

    override suspend fun collect(collector: FlowCollector<CheckLoadingStatus>) {
        // Each collect call starts a new collection of the upstream flow.
        flow.collect(LoginViewModelSpecialMapNotNullCollector(collector))
    }
}
