/*
 * Draws a 50dp bookkeeping bar with three equal-width, tappable bold labels separated by two thin
 * vertical dividers. Each label calls its own callback. The theme sets only the bar's background.
 * The label text and divider colours come from fixed resources, so they stay the same under any
 * theme.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.theme.ITheme

/**
 * Every callback defaults to an empty lambda, so callers may pass only the ones they need. The
 * parameter order differs from the on-screen order, which left to right is book again, save, book.
 */
@Composable
fun BookkeepBottomToolBar(
    theme: ITheme,
    onBookClick: () -> Unit = {},
    onBookAgainClick: () -> Unit = {},
    onSaveClick: () -> Unit = {}
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        color = colorResource(theme.tabbarBg)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label has weight 1f, so the three labels share equally whatever width remains
            // after the two 2dp dividers. The tap target spans that whole share but only the
            // text's own height, because no height modifier is set.
            Text(
                text = stringResource(id = R.string.txt_book_again),
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onBookAgainClick),
                color = colorResource(R.color.text_white),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The Row takes its maximum height from the 50dp Surface, so fillMaxHeight(0.8f) gives
            // a divider 40dp tall (0.8 × 50dp).
            Divider(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .width(2.dp),
                color = colorResource(R.color.line_gray)
            )
            Text(
                text = stringResource(id = R.string.txt_save_common),
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onSaveClick),
                color = colorResource(R.color.text_white),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .width(2.dp),
                color = colorResource(R.color.line_gray)
            )
            // The rightmost label triggers onBookClick, the first callback parameter.
            Text(
                text = stringResource(id = R.string.txt_book),
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onBookClick),
                color = colorResource(R.color.text_white),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
