/*
 * Reads the item at each index, then returns null as its type.
 */
package com.zentetec.moneykeeper.ui.compose.account

private class SampleContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
