/*
 * Edits one booking's general fields. The view keeps a local editable copy of bookingModel and
 * shows the date row, account, project and note fields. When the caller marks the advance area as
 * expanded, it also shows location, photo actions and, for expenses, invoice and seller. Typed
 * text replaces the copy, while date arrows, pickers, scan, map and photo taps go to the delegate.
 * Three keyed effects run helper lambdas with the delegate and the copy.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.theme.ITheme

/**
 * Date, account, project and note of the booking, with invoice, seller, location and photo in the
 * advance area. Typed text goes into a copy of bookingModel that is handed to the delegate; the
 * pickers are opened through the delegate.
 */
@Composable
fun BookkeepGroupContentView(
    modifier: Modifier = Modifier,
    theme: ITheme,
    bookingModel: BookingModel,
    bookingType: EnumHelper.BookingType,
    isAdvanceExpanded: Boolean = false,
    delegate: BookkeepScreenDelegate? = null,
) {
    val focusManager = LocalFocusManager.current
    // Keyed on bookingModel, so a new model from the caller replaces the copy and drops edits made
    // to the old one.
    val displayState = remember(bookingModel) { mutableStateOf(bookingModel.copy()) }
    // Restarts, cancelling its previous run, only when the delegate changes.
    LaunchedEffect(delegate) { ClearFocusLambda(delegate, focusManager)() }
    // Keyed on the state holder rather than its value, so edits do not restart it; a new delegate
    // or a new bookingModel, which creates a new holder, does.
    LaunchedEffect(delegate, displayState) { DisplayStateCollectLambda(delegate, displayState)() }
    // Keyed on the value, so each edit that yields an unequal copy cancels the running effect and
    // starts a new one: typing "ab" starts it for "a" and again for "ab".
    LaunchedEffect(displayState.value) { DisplayStateLambda(delegate, displayState)() }
    val model = displayState.value
    val textColor = colorResource(theme.textColor)

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // With no delegate, these taps and the others below do nothing.
            Text("◀", Modifier.clickable { delegate?.onDateBackwardClick() }.padding(8.dp), color = textColor)
            Text(
                CalendarHelper.getYearMonthDay(model.date.toInstant().toEpochMilli()),
                Modifier.weight(1f).clickable { delegate?.onDateTextClick() },
                color = textColor, fontSize = 18.sp
            )
            Text("▶", Modifier.clickable { delegate?.onDateForwardClick() }.padding(8.dp), color = textColor)
        }
        // Account and project cannot be typed and have no onValueChange, so this view never
        // changes them itself; a tap only asks the delegate to open the picker.
        BookkeepInputView(theme = theme, upperTitle = "帳戶", text = model.accountStr, placeHolder = "",
            enabled = false, onClick = { delegate?.onAccountClick() })
        BookkeepInputView(theme = theme, upperTitle = "專案", text = model.projectStr, placeHolder = "",
            enabled = false, onClick = { delegate?.onProjectClick() })
        // Each change stores a new copy holding the typed text, which then drives the effect keyed
        // on the value.
        BookkeepInputView(theme = theme, upperTitle = "備註", text = model.note, placeHolder = "",
            readOnly = false, enabled = true,
            onValueChange = { displayState.value = displayState.value.copy(note = it.text) })
        // The caller owns the expanded flag. A tap sends the opposite of the current value (false
        // becomes true), and the area changes only when the caller passes the new flag back.
        Text(
            if (isAdvanceExpanded) "進階設定 ▲" else "進階設定 ▼",
            Modifier.clickable { delegate?.onAdvanceViewAreaClick(!isAdvanceExpanded) },
            color = textColor
        )
        // Hidden fields keep their values in the copy; collapsing the area or an income type only
        // stops showing them.
        if (isAdvanceExpanded) {
            // Invoice and seller belong to expenses only, as in the income page of the old form.
            if (bookingType == EnumHelper.BookingType.EXPENSE) {
                BookkeepInputView(theme = theme, upperTitle = "發票號碼", text = model.invoice, placeHolder = "",
                    enabled = true,
                    trailingIcon = { Text("掃描", Modifier.clickable { delegate?.onInvoiceScanIconClick() }, color = textColor) },
                    onValueChange = { displayState.value = displayState.value.copy(invoice = it.text) })
                BookkeepInputView(theme = theme, upperTitle = "商店名稱", text = model.sellerName, placeHolder = "",
                    enabled = true,
                    onValueChange = { displayState.value = displayState.value.copy(sellerName = it.text) })
            }
            BookkeepInputView(theme = theme, upperTitle = "地點", text = model.location, placeHolder = "",
                enabled = true,
                trailingIcon = { Text("地圖", Modifier.clickable { delegate?.onLocationClick() }, color = textColor) },
                onValueChange = { displayState.value = displayState.value.copy(location = it.text) })
            Row {
                // An empty image string means there is no photo, so the label and the tap switch
                // between adding a photo and showing the stored one.
                Text(if (model.image.isEmpty()) "新增照片" else "檢視照片",
                    Modifier.weight(1f).clickable {
                        if (model.image.isEmpty()) delegate?.onShowImageSelection() else delegate?.onShowOriginalImage(model.image)
                    }, color = textColor)
                // Editing is offered only once a photo exists.
                if (model.image.isNotEmpty()) {
                    Text("編輯照片", Modifier.clickable { delegate?.onShowImageOperationMenu() }, color = textColor)
                }
            }
        }
    }
}
