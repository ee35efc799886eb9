/*
 * Flow collector that clears focus through the given FocusManager each time a Unit arrives; the
 * emitted value itself is ignored.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.flow.FlowCollector

class ClearFocusCollector(private val focusManager: FocusManager) :
    FlowCollector<Unit> {

    private suspend fun onClearFocusEvent(it: Unit) {
        focusManager.clearFocus()
    }

    override suspend fun emit(value: Unit) {
        onClearFocusEvent(value)
    }

}
