/*
 * Pushes the State's current BookingModel to the delegate's onDisplayStateChanged once per invoke;
 * with a null delegate the call does nothing.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.runtime.State

import com.zentetec.moneykeeper.model.BookingModel

class DisplayStateLambda(
    private val delegate: BookkeepScreenDelegate?,
    private val currentDisplayState: State<BookingModel>
) {

    suspend operator fun invoke() {
        delegate?.onDisplayStateChanged(
            currentDisplayState.value
        )
    }

}
