/*
 * Draws a labelled input box: a title above a 40dp-high field with a rounded 10dp border that
 * calls onClick when tapped. BookkeepInputView lays out the title and the bordered row, then hands
 * everything else to BookkeepTextFieldGroup. That group keeps its own remembered TextFieldValue,
 * overwrites its text with the caller's string whenever that string changes, and forwards every
 * edit to onValueChange. The caller's text stays the source of the displayed text, while selection
 * survives those updates.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.ui.compose.custom.DenseTextField

@Composable
fun BookkeepInputView(modifier: Modifier = Modifier, theme: ITheme, upperTitle : String, text : String,
                             placeHolder : String, readOnly : Boolean = true, enabled : Boolean,
                            leadingIcon: @Composable (() -> Unit)? = null,
                            trailingIcon: @Composable (() -> Unit)? = null,
                            onValueChange: (TextFieldValue) -> Unit = {},
                            onClick: () -> Unit = {}, keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default) {
    // The same modifier from the caller sizes and places the title together with the field below
    // it.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = upperTitle, color = colorResource(id = theme.textColor))
        Spacer(modifier = Modifier.height(2.dp))
        Row(modifier = Modifier, verticalAlignment = Alignment.Top)
        {
            // The border and click handler sit on the whole group, so a tap anywhere on it, icons
            // included, reaches onClick. readOnly is forwarded as singleLine and controls nothing
            // else here.
            BookkeepTextFieldGroup(modifier = Modifier
                .height(40.dp)
                .border(
                    1.dp,
                    colorResource(id = theme.borderColor),
                    RoundedCornerShape(10.dp)
                )
                .clickable {
                    onClick()
                },
                theme = theme,
                value = text,
                hint = placeHolder,
                singleLine = readOnly,
                enabled = enabled,
                startPadding = 10.dp,
                endPadding = 10.dp,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                onValueChange = onValueChange,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions
            )
        }
    }
}

@Composable
private fun BookkeepTextFieldGroup(
    modifier: Modifier = Modifier,
    theme: ITheme,
    value: String,
    hint: String,
    singleLine: Boolean,
    enabled: Boolean,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {

    // The remembered state holds a MutableState that is created once. The derived block reads no
    // other state, so input.value returns that same holder on every recomposition.
    val input = remember {
        derivedStateOf {
            mutableStateOf(TextFieldValue(value))
        }
    }
    // Keeps the edited state but replaces its text whenever the incoming value changes
    val textfieldValue  = remember(key1 = value){
        input.value.apply {
            this.value = this.value.copy(text = value)
        }
    }
    // The lambda is kept across recompositions and rebuilt only when the state holder or the
    // callback changes.
    val newValue = remember(key1 = textfieldValue, key2 = onValueChange) {
        { text: TextFieldValue ->
            textfieldValue.value = text
            // The local state is updated before the caller is told. Typed input therefore shows at
            // once even if the caller does not pass it back. Example: value is "12" and the user
            // types "3", so the field shows "123". If the caller then passes "123", the key
            // changes and the text is set to "123" again.
            onValueChange(text)
        }
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The weight lets the field take the row width left after any sibling content, and the
        // padding insets it from the rounded border.
        Box(modifier = Modifier
            .weight(1f)
            .padding(startPadding, end = endPadding), contentAlignment = Alignment.CenterStart) {
            DenseTextField(
                value = textfieldValue.value,
                onValueChange = newValue, enabled = enabled, textStyle = LocalTextStyle.current.copy(
                    textAlign = TextAlign.Start
                ),
                placeholder = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                        Text(text = hint, color = colorResource(id = theme.hint))
                    }
                },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = theme.textColor),
                disabledTextColor = colorResource(id = theme.textColor),
                backgroundColor = Color.Transparent,
                cursorColor = colorResource(id = theme.textColor),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ), keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                singleLine = singleLine)
        }
    }
}
