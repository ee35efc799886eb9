/*
 * Captures every setting of a bookkeeping text-field group, so it can be called later as a
 * two-argument function. The settings are the modifier, theme, label, hint, line and height
 * limits, icons, keyboard options and actions, the value-change callback and imeFlags. invoke
 * receives a Composer and a changed value and forwards them, after all captured values, to
 * BookkeepInputViewKt.invokeBookkeepTextFieldGroup, returning that call's result. All fields are
 * final, so each invocation reuses the same captured values.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zentetec.moneykeeper.theme.ITheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookkeepDecimalInputViewContent implements Function2 {
    public final String hint;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final String label;
    public final Function2 leadingIcon;
    /**
     * Passed to the callee as given, together with maxHeight.
     */
    public final float maxHeight;
    public final int maxLines;
    public final float minHeight;
    public final int minLines;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Function2 trailingIcon;
    /**
     * Forwarded as the last captured value, just before the Composer and changed value.
     */
    public final int imeFlags;
    public final ITheme theme;
    public final boolean enabled;
    public final boolean singleLine;

    /**
     * The parameter order differs from the field order. invoke forwards the values in this
     * constructor order, which must stay aligned with invokeBookkeepTextFieldGroup's parameters.
     */
    public BookkeepDecimalInputViewContent(Modifier modifier, ITheme theme, String label, String hint, boolean singleLine, boolean enabled, float minHeight, float maxHeight, Function2 leadingIcon, Function2 trailingIcon, Function1 onValueChange, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, int minLines, int imeFlags) {
        this.modifier = modifier;
        this.theme = theme;
        this.label = label;
        this.hint = hint;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.imeFlags = imeFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer, or a second that is not an Integer, fails the
        // cast with ClassCastException before the call.
        return BookkeepInputViewKt.invokeBookkeepTextFieldGroup(modifier, theme, label, hint, singleLine, enabled, minHeight, maxHeight, leadingIcon, trailingIcon, onValueChange, keyboardOptions, keyboardActions, maxLines, minLines, imeFlags, (Composer) composer, (Integer) changed);
    }
}
