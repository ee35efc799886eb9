/*
 * Wraps a selection callback as a function object, so invoking it with an account type forwards
 * that type unchanged to onSelect.
 */
package com.zentetec.moneykeeper.ui.compose.account

import com.zentetec.moneykeeper.model.AccountTypeModel

internal class AccountTypeSelectAction(
    private val onSelect: (AccountTypeModel) -> Unit,
) : (AccountTypeModel) -> Unit {
    private fun select(type: AccountTypeModel) {
        onSelect(type)
    }

    override fun invoke(type: AccountTypeModel) {
        select(type)
    }
}
