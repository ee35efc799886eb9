/*
 * Hands a callback the BookingModel held by the State, reading the value at call time so each call
 * sees the latest state.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.runtime.State

import com.zentetec.moneykeeper.model.BookingModel

class DisplayStateCallbackLambda(
    private val currentDisplayState: State<BookingModel>
) {

    suspend operator fun invoke(callback: (BookingModel) -> Unit) {
        callback(
            currentDisplayState.value
        )
    }

}
