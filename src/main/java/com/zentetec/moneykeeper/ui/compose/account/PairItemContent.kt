/*
 * Renders a tutorial row in a lazy list from an item that is a pair of AccountTutorial and
 * AccountTypeModel. The cell gets a BoundsRecorder, built from layoutPositionMap and the index,
 * that runs when it is placed. It animates position changes and takes a click handler built from
 * the tutorial entry and a select handler that wraps onAddTutorialAccountClicked.
 */
package com.zentetec.moneykeeper.ui.compose.account

import android.content.Context

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onPlaced

import com.zentetec.moneykeeper.model.AccountTutorial
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme

private class PairItemContent(
    private val items: List<Any?>,
    private val layoutPositionMap: MutableMap<Int, Rect>,
    private val theme: ITheme,
    private val context: Context,
    private val onAddTutorialAccountClicked: (AccountTypeModel) -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) = with(scope) {
        // The cast checks only the Pair class itself; the element types are erased and are not
        // checked at this line.
        val pair = items[i] as Pair<AccountTutorial, AccountTypeModel>
        val tutorialEntity = pair.first
        val model = pair.second

        MaskedTutorialCell(
            modifier = Modifier
                .onPlaced(remember(layoutPositionMap, i) { BoundsRecorder(layoutPositionMap, i) })
                .animateItemPlacement(),
            theme = theme,
            accountTypeModel = model,
            onClick = remember(tutorialEntity, context) { TutorialDismissAction(tutorialEntity, context) },
            onSelect = remember(onAddTutorialAccountClicked) {
                // This handler is rebuilt only when the callback changes.
                AccountTypeSelectAction(onAddTutorialAccountClicked)
            }
        )
    }
}
