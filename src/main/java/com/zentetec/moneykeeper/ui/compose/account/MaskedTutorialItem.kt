/*
 * Shows a masked tutorial cell for the first account type in list.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme

private class MaskedTutorialItem(
    private val theme: ITheme,
    private val list: List<AccountTypeModel>
) {
    @Composable
    fun LazyItemScope.Content() {
        // list.first() throws NoSuchElementException on an empty list, so list must hold at least
        // one entry.
        MaskedTutorialCell(
            theme = theme,
            accountTypeModel = list.first()
        )
    }
}
