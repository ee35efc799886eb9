/*
 * Preview-only screen that lays out the bookkeeping page from sample data, rendered once for each
 * theme that ThemeProvider supplies. An inner column holds a top bar and the income group content
 * above a bottom toolbar. Everything is painted on the theme's information background.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.ui.compose.ThemeProvider

/**
 * Two previews are declared. This one draws a background on a 400 by 2500 dp canvas so the whole
 * tall page fits, and the bare one below uses default sizing.
 */
@Preview(showBackground = true, heightDp = 2500, widthDp = 400)
@Preview
@Composable
fun SampleBookKeepScreen(@PreviewParameter(ThemeProvider::class) theme: ITheme) {
    val context = LocalContext.current
    val bookingModel =
        BookkeepScreenPreviewProvider.getSampleBookingModel(context)
    // Remembered so the scroll position survives recomposition; it is the state for the inner
    // column's scrollable modifier.
    val scrollState = rememberScrollState()
    MaterialTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = theme.informationBg)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f, false) gives this column at most the height left after the toolbar is
                // measured, without forcing it to fill that space. This keeps the bottom toolbar
                // on screen even when the content is tall.
                Column(
                    modifier = Modifier
                        .scrollable(
                            orientation = Orientation.Vertical,
                            state = scrollState
                        )
                        .weight(1f, false), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BookkeepTopBar(
                        theme = theme,
                        bookingModel = bookingModel
                    )
                    // The content is shown for the INCOME booking type, with 20 dp of padding on
                    // every side.
                    BookkeepGroupContentView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        theme = theme,
                        bookingModel = BookkeepScreenPreviewProvider
                            .getSampleBookingModel(context),
                        bookingType = EnumHelper.BookingType.INCOME
                    )
                }
                BookkeepBottomToolBar(
                    theme = theme
                )
            }
        }
    }
}
