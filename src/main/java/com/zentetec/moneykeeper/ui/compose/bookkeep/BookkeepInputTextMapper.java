package com.zentetec.moneykeeper.ui.compose.bookkeep;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * Hands a TextFieldValue to ignoreInputViewChange. Other argument types fail at the cast with
 * ClassCastException.
 */
public final class BookkeepInputTextMapper implements Function1 {
    public BookkeepInputTextMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BookkeepInputViewKt.ignoreInputViewChange((TextFieldValue) obj);
    }

    // The argument is not used.
    public BookkeepInputTextMapper(int variant) {
    }
}
