package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BookkeepInputView's default onValueChange {}: ignores the TextFieldValue and returns the shared
 * Unit.INSTANCE.
 */
public final class BookkeepInputTextMapper implements Function1 {
    public BookkeepInputTextMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public BookkeepInputTextMapper(int variant) {
    }
}
