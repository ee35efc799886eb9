/*
 * Renders the footer below the account list as a top-aligned column of spacers around the
 * add-account control, and passes the stored click callback straight to AddAccountColumn.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentetec.moneykeeper.model.AccountTutorial
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme

internal class AccountSummaryFooter(
    private val tutorialPairs: List<Pair<AccountTutorial, AccountTypeModel>>,
    private val theme: ITheme,
    private val onAdd: () -> Unit,
) {
    @Composable
    fun content(scope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only whether the tutorial list is empty matters here. With pairs present, the gap
            // above the control is 15 + 10 = 25 dp; without them it is 10 dp.
            if (tutorialPairs.isNotEmpty()) {
                Spacer(Modifier.height(15.dp))
            }
            Spacer(Modifier.height(10.dp))
            AddAccountColumn(theme = theme, onClick = onAdd)
            Spacer(Modifier.height(15.dp))
        }
    }
}
