/*
 * Captures every setting of a bookkeeping input view, so it can be called later as a two-argument
 * function. The settings are the modifier, theme, label, hint, current value, enabled and readOnly
 * flags, icons, value-change and done callbacks, keyboard options and actions, line limits and
 * imeFlags. invoke receives a Composer and a changed value and forwards them, after all captured
 * values, to BookkeepInputViewKt.invokeBookkeepInputView, returning that call's result. All fields
 * are final, so a new value needs a new instance.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zentetec.moneykeeper.theme.ITheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookkeepInputViewContent implements Function2 {
    public final String hint;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final String label;
    public final Function2 leadingIcon;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final Function1 onValueChange;
    /**
     * The text shown at construction time; it is passed unchanged on every invocation.
     */
    public final String value;
    public final Function2 trailingIcon;
    public final int imeFlags;
    public final ITheme theme;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onDone;

    /**
     * The parameter order differs from the field order. invoke forwards the values in this
     * constructor order, which must stay aligned with invokeBookkeepInputView's parameters.
     */
    public BookkeepInputViewContent(Modifier modifier, ITheme theme, String label, String hint, String value, boolean enabled, boolean readOnly, Function2 leadingIcon, Function2 trailingIcon, Function1 onValueChange, Function0 onDone, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, int minLines, int imeFlags) {
        this.modifier = modifier;
        this.theme = theme;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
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
        return BookkeepInputViewKt.invokeBookkeepInputView(modifier, theme, label, hint, value, enabled, readOnly, leadingIcon, trailingIcon, onValueChange, onDone, keyboardOptions, keyboardActions, maxLines, minLines, imeFlags, (Composer) composer, (Integer) changed);
    }
}
