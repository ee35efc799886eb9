/*
 * Callback for reporting that a list item moved from one position to another.
 */
package com.zentetec.moneykeeper.utils

interface ItemTouchHelperInterface {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
