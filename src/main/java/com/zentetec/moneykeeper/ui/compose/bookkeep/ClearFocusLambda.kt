/*
 * Suspends while collecting the delegate's clearFocusEvent into a ClearFocusCollector; with a null
 * delegate it returns at once.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.ui.focus.FocusManager

class ClearFocusLambda(
    private val delegate: BookkeepScreenDelegate?,
    private val focusManager: FocusManager
) {

    suspend operator fun invoke() {
        // Collecting a SharedFlow never completes normally, so this call runs until its coroutine
        // is cancelled.
        delegate?.clearFocusEvent?.collect(
            ClearFocusCollector(focusManager)
        )
    }

}
