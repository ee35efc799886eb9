/*
 * Collects the delegate's callback flow with collectLatest, answering each emitted callback
 * through a DisplayStateCallbackLambda that shares the same State. With a null delegate nothing is
 * collected.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.runtime.State

import com.zentetec.moneykeeper.model.BookingModel

import kotlinx.coroutines.flow.collectLatest

class DisplayStateCollectLambda(
    private val delegate: BookkeepScreenDelegate?,
    private val currentDisplayState: State<BookingModel>
) {

    suspend operator fun invoke() {
        delegate?.provideDisplayStateEventCallbackFlow?.collectLatest(
            DisplayStateCallbackLambda(currentDisplayState)::invoke
        )
    }

}
