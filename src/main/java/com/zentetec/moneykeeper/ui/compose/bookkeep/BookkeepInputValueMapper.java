package com.zentetec.moneykeeper.ui.compose.bookkeep;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * Passes a TextFieldValue to ignoreTextFieldGroupChange, the text-field-group counterpart of
 * BookkeepInputTextMapper's ignoreInputViewChange.
 */
public final class BookkeepInputValueMapper implements Function1 {
    public BookkeepInputValueMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BookkeepInputViewKt.ignoreTextFieldGroupChange((TextFieldValue) obj);
    }

    // The argument is not used.
    public BookkeepInputValueMapper(int variant) {
    }
}
