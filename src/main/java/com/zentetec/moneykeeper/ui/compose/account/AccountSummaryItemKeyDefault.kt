/*
 * Computes each index's key by calling key with the index and its item.
 */
package com.zentetec.moneykeeper.ui.compose.account

private class AccountSummaryItemKeyDefault(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
