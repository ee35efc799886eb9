/*
 * Renders one sample account entry in a lazy list: the model at the given index is drawn
 * full-width by AccountSummaryCell, followed by a 10 dp gap.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme

internal class SampleAccountItemContent(
    private val items: List<AccountTypeModel>,
    private val theme: ITheme,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws IndexOutOfBoundsException
        // rather than being skipped.
        val item = items[index]
        AccountSummaryCell(
            modifier = Modifier.fillMaxWidth(),
            theme = theme,
            accountTypeModel = item,
        )
        Spacer(Modifier.height(10.dp))
    }
}
