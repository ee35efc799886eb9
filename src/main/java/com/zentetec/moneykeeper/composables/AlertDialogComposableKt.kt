/*
 * Shows a modal dialog that lets the user pick one ImageLongClickOption from a radio list and
 * confirm it with OK or leave with Cancel. ImageLongClickAlertDialog holds the current pick as an
 * index and passes it into RadioButtonGroup, which reports each tap back through onSelect so the
 * dialog can update that index. The caller seeds the pick with initialOption and restarts it by
 * setting needResetState to true, which the dialog clears once handled. Both composables take
 * their colours from two helpers that return fixed values.
 */
package com.zentetec.moneykeeper.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.moneykeeper.R

/**
 * Confirming passes the chosen enum value to onOptionConfirmed and cancelling calls onDismiss;
 * neither closes the dialog, so the caller has to set showDialog to false itself.
 */
@Composable
fun ImageLongClickAlertDialog(
    showDialog: Boolean, needResetState: MutableState<Boolean>,
    initialOption: Int,
    onOptionConfirmed: (ImageLongClickOption) -> Unit,
    onDismiss: () -> Unit
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Remembered outside the showDialog branch, so a pick survives while the dialog is hidden
        // and reappears when it is shown again, unless a reset comes in between.
        val selectedIndex: MutableState<Int?> = remember {mutableStateOf(null)}
        // Reset handshake: the flag is consumed during composition, so a single true value clears
        // the pick exactly once and the next step puts initialOption back.
        if (needResetState.value) {
            selectedIndex.value = null
            needResetState.value = false
        }
        // Null means there is no pick yet, which happens on first composition and after a reset.
        // For example, with initialOption = 1, a tap on row 0 gives 0, and after a reset the pick
        // is 1 again.
        if (selectedIndex.value == null) {
            selectedIndex.value = initialOption
        }
        if (showDialog) {
            // List order is the enum's declaration order, so a stored index is that option's
            // ordinal.
            val options = ImageLongClickOption.values().toList()
            // An initialOption outside the enum's range gives null here, which disables OK and
            // leaves every radio button off.
            val selectedOption = selectedIndex.value?.let { options.getOrNull(it) }
            val dialogBackground = currentThemeDialogBackground()
            // The dialog is closed only through its buttons
            AlertDialog(onDismissRequest = {}, confirmButton = {
                Button(
                    onClick = { if (selectedOption != null) onOptionConfirmed(selectedOption) },
                    enabled = selectedOption != null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = currentThemeDialogBackground(),
                        contentColor = currentThemeDialogTextColor(),
                        disabledBackgroundColor = currentThemeDialogBackground(),
                        disabledContentColor = Color.Gray,
                    )
                ) {
                    Text(stringResource(R.string.ok_button))
                }
            }, dismissButton = {
                Button(
                    onClick = { onDismiss() },
                    modifier = Modifier.background(currentThemeDialogBackground()),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = currentThemeDialogBackground(),
                        contentColor = currentThemeDialogTextColor(),
                        disabledBackgroundColor = currentThemeDialogBackground(),
                        disabledContentColor = Color.Gray,
                    )
                ) {
                    Text(stringResource(R.string.cancel_button))
                }
            }, title = {
                Text(text = stringResource(R.string.options))
            }, text = {
                Column(modifier = Modifier.padding(vertical = 0.dp),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("", fontSize = 1.sp)
                    // The group marks the row of the current pick, the one OK confirms, and
                    // reports each pick back here by index.
                    RadioButtonGroup(options.map { it.title }, selectedIndex.value ?: -1, onSelect = { index, _ -> selectedIndex.value = index })
                }
            }, backgroundColor = dialogBackground)
        }
    }
}

/**
 * Single-choice list whose selection lives inside this composable and starts again from
 * initialIndex whenever the caller passes a new one; callers learn of picks only through onSelect.
 */
@Composable
fun RadioButtonGroup(
    radioOptions: List<String>,
    initialIndex: Int = -1,
    onSelect: (Int, String) -> Unit = { _, _ -> }
) {
    // Keyed on initialIndex: a new value from the caller discards the locally held pick. Between
    // such changes, taps update this state directly.
    val (selectedIndex, onIndexSelected) = remember(initialIndex) {mutableStateOf(initialIndex)}
    // An index of -1, the default, or any index outside the list gives null, so no button shows as
    // selected.
    val selectedOption = radioOptions.getOrNull(selectedIndex)
    Column(modifier = Modifier, verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The whole row and the radio button itself run the same two steps, updating the local
            // state first and then notifying the caller, so tapping the label works the same as
            // tapping the circle.
            radioOptions.forEachIndexed { index, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = (index == selectedIndex),
                            onClick = {
                                onIndexSelected(index)
                                onSelect(index, option)
                            })
                        .padding(horizontal = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    val context = LocalContext.current
                    RadioButton(
                        selected = (option == selectedOption),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = currentThemeDialogTextColor(),
                            unselectedColor = Color.Gray,
                            disabledColor = Color.Gray,
                        ),
                        onClick = {
                            onIndexSelected(index)
                            onSelect(index, option)
                        },
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp)
                    )
                    Text(
                        text = option,
                        modifier = Modifier.padding(start = 0.dp),
                        color = currentThemeDialogTextColor()
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultRadioButtonGroupPreview() {
    MaterialTheme {
        // No initialIndex is given, so the preview draws every option unselected.
        RadioButtonGroup(ImageLongClickOption.values().map { it.title })
    }
}

/**
 * Returns black whatever MaterialTheme is active. It is used for button text, the selected radio
 * colour and the option labels.
 */
@Composable
internal fun currentThemeDialogTextColor() : Color {
    return Color.Black
}

/**
 * Returns white whatever MaterialTheme is active. It is used for the dialog background and for
 * both buttons in their enabled and disabled states.
 */
@Composable
private fun currentThemeDialogBackground() : Color {
    return Color.White
}
