package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BookkeepTextFieldGroup's default onValueChange {}, the text-field-group counterpart of
 * BookkeepInputTextMapper: ignores the TextFieldValue and returns the shared Unit.INSTANCE.
 */
public final class BookkeepInputValueMapper implements Function1 {
    public BookkeepInputValueMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public BookkeepInputValueMapper(int variant) {
    }
}
