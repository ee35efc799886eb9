/*
 * Draws the bookkeeping header. A themed gradient drawable fills the background, the booking's
 * category and child category sit on the left, and the formatted amount is right-aligned on the
 * right. Taps leave through callbacks: the category tap hands back the whole booking, and the
 * amount tap reports true to onFocusRequest after the amount text takes focus and the soft
 * keyboard is hidden. The bar keeps no state of its own beyond remembered focus, formatting and
 * painter objects.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.theme.ITheme

@Composable
fun BookkeepTopBar(
    theme: ITheme,
    bookingModel: BookingModel,
    onBookingClick: (BookingModel) -> Unit = {},
    onFocusRequest: (Boolean) -> Unit = {},
) {

    val context: Context = LocalContext.current
    val focusRequester: FocusRequester = remember { FocusRequester() }
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // Remembered per bookingModel instance, so passing a different model rebuilds the formatted
    // amount text.
    val stringState: State<String> = remember(bookingModel) {
        derivedStateOf {
            NumberHelper.amountFormatter(
                number = bookingModel.amount,
                decimalJustInCaseNonZero = 3
            )
        }
    }
    val painter: Painter = rememberDrawablePainter(
        drawable = ResourcesHelper.getDrawableById(
            context = context,
            id = theme.topGradiant
        )
    )

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize stretches the gradient to the size the Row gives the Box, without the
        // image itself enlarging the Box.
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painter,
            contentDescription = null
        )
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both values CategoryView passes to onClick are ignored, and the caller always
            // receives the current bookingModel instead.
            CategoryView(
                modifier = Modifier.size(100.dp, 120.dp),
                theme = theme,
                categoryModel = bookingModel.categoryModel,
                childCategoryModel = bookingModel.childCategoryModel,
                onClick = { _, _ -> onBookingClick(bookingModel) },
            )
            // The fixed 15dp gap keeps a minimum distance, while the weighted spacer below takes
            // all leftover width and pushes the amount box to the right edge.
            Spacer(modifier = Modifier.width(15.dp))
            Spacer(modifier = Modifier.weight(1f))
            // Given the same 120dp height as the category view, so the bottom-end alignment keeps
            // the amount level with the bottom of that view.
            Box(
                modifier = Modifier
                    .height(120.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Up to two lines are allowed, so a long amount wraps inside the right-aligned box
                // instead of being cut to one line.
                Text(
                    modifier = Modifier
                        .focusRequester(focusRequester = focusRequester)
                        .padding(bottom = 10.dp)
                        .clickable {
                            // Focus moves here while the soft keyboard is hidden, and hide is
                            // skipped when no keyboard controller is available. The caller learns
                            // of the tap only through onFocusRequest, which always receives true.
                            focusRequester.requestFocus()
                            keyboardController?.hide()
                            onFocusRequest(true)
                        },
                    text = stringState.value,
                    color = colorResource(id = theme.textColorOnColorful),
                    fontWeight = FontWeight.Bold,
                    fontSize = 30.sp,
                    textAlign = TextAlign.End,
                    maxLines = 2
                )
            }
        }
    }
}
