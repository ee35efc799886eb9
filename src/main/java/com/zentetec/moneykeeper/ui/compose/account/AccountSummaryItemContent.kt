/*
 * Draws one account summary row in a lazy list. The item at the given index is cast to
 * AccountTypeModel and shown as an AccountSummaryCell that animates when its position changes,
 * followed by a 15 dp gap.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme

private class AccountSummaryItemContent(
    private val items: List<Any?>,
    private val theme: ITheme,
    private val onAccountItemClicked: (AccountModel) -> Unit
) {
    /**
     * with(scope) makes animateItemPlacement, a LazyItemScope modifier, callable here; it is
     * experimental, hence the opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) = with(scope) {
        // Any item that is not an AccountTypeModel, null included, throws here.
        val model = items[i] as AccountTypeModel

        // onAccountItemClicked is handed to the cell unchanged.
        AccountSummaryCell(
            modifier = Modifier.animateItemPlacement(),
            theme = theme,
            accountTypeModel = model,
            onClick = onAccountItemClicked
        )

        // 在内容项下方加入垂直间距
        Spacer(modifier = Modifier.height(15.dp))
    }
}
