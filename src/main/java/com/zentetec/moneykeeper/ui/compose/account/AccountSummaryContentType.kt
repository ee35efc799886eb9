/*
 * Gives every index the same content type, "AccountSummaryCell", once the item there casts to
 * AccountTypeModel.
 */
package com.zentetec.moneykeeper.ui.compose.account

import com.zentetec.moneykeeper.model.AccountTypeModel

private class AccountSummaryContentType(
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        val obj = items[i] as AccountTypeModel

        return "AccountSummaryCell"
    }
}
