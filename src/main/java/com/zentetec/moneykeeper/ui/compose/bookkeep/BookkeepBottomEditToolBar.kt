/*
 * Draws a bottom bar with two equal text buttons, delete and book, separated by a short vertical
 * divider. It keeps no state. The caller passes the theme that colors the background and the two
 * click callbacks, which do nothing by default.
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

@Composable
fun BookkeepBottomEditToolBar(
    theme: ITheme,
    onDelete: () -> Unit = { },
    onBook: () -> Unit = { }
) {
    // The height is fixed at 50dp. Only the background follows the theme; the text and divider
    // colors come from fixed color resources.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        color = colorResource(theme.tabbarBg)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both labels have weight 1f, so they share equally the width left after the 2dp
            // divider, and tapping anywhere in a half triggers that label's callback.
            Text(
                text = stringResource(R.string.txt_delete),
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = { onDelete() }),
                color = colorResource(id = R.color.text_white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The divider takes 80% of the height the 50dp bar gives the row, about 40dp, which
            // leaves a gap above and below it.
            Divider(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .width(2.dp),
                color = colorResource(id = R.color.line_gray)
            )
            // Uses the same style as the delete label. If the font, size or color changes in only
            // one of the two, the halves will no longer match.
            Text(
                text = stringResource(R.string.txt_book),
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = { onBook() }),
                color = colorResource(id = R.color.text_white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
