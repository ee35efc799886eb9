/*
 * Each time report is called, passes the visible tutorial area state's current value to a
 * suspending listener.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect

internal class TutorialBoundsReporter(
    private val tutorialBoundsListener: suspend (Rect) -> Unit,
    private val visibleTutorialArea: State<Rect>,
) {
    suspend fun report() {
        tutorialBoundsListener(visibleTutorialArea.value)
    }
}
