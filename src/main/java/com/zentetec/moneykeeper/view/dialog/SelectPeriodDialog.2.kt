package com.zentetec.moneykeeper.view.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A null selectedIndex leaves every row unbolded, because an Int index never equals null.
 */
@Composable
private fun SelectablePeriodItemList(
    list: List<SelectablePeriodItem>,
    selectedIndex: Int? = null,
    onItemClick: (SelectablePeriodItem) -> Unit
) {
    val context = LocalContext.current
    LazyColumn {
        itemsIndexed(list) { index, item ->
            SelectablePeriodItemRow(item, index == selectedIndex, onItemClick)
        }
    }
}

@Composable
private fun SelectablePeriodItemRow(
    item: SelectablePeriodItem,
    selected: Boolean,
    onItemClick: (SelectablePeriodItem) -> Unit
) {
    // clickable comes before padding, so the tap area includes the padding and not only the text.
    Row(
        modifier = Modifier
            .clickable { onItemClick(item) }
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null weight keeps the default weight for unselected rows.
        Text(
            text = item.displayTitle,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else null
        )
    }
}
