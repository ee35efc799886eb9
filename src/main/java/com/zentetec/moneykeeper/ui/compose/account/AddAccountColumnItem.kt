/*
 * Places the add-account column inside a lazy list item, in a Column that aligns its children to
 * the top and start, with vertical spacing before and after it.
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

import com.zentetec.moneykeeper.theme.ITheme

private class AddAccountColumnItem(
    private val theme: ITheme
) {
    /**
     * Content is an extension on LazyItemScope, so it can only be called from inside a lazy item
     * block.
     */
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two leading spacers together give 25 dp above the column (15 + 10); the trailing
            // spacer adds 15 dp below it.
            Spacer(modifier = Modifier.height(15.dp))

            Spacer(modifier = Modifier.height(10.dp))

            AddAccountColumn(
                theme = theme
            )

            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}
