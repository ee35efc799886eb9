package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BookkeepTopBar's default onFocusRequest {}: ignores the Boolean and returns the shared
 * Unit.INSTANCE.
 */
public final class BookkeepTopBarBooleanMapper implements Function1 {
    public BookkeepTopBarBooleanMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public BookkeepTopBarBooleanMapper(int variant) {
    }
}
