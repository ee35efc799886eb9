/*
 * Wraps a value so consume runs its handler at most once.
 */
package com.zentetec.moneykeeper.viewModel

data class ConsumableEvent<out T>(val rawValue: T) {
    var consumed: Boolean = false
        private set

    fun consume(block: (T) -> Unit) {
        if (consumed) return
        // Set before block, so a throwing block still counts as consumed.
        consumed = true
        block(rawValue)
    }
}
