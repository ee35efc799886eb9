package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function1;

/**
 * A null argument passes the Boolean cast as null, while a non-Boolean throws ClassCastException.
 */
public final class BookkeepTopBarBooleanMapper implements Function1 {
    public BookkeepTopBarBooleanMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BookkeepTopBarKt.ignoreBoolean((Boolean) obj);
    }

    // The argument is not used.
    public BookkeepTopBarBooleanMapper(int variant) {
    }
}
