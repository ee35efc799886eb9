/*
 * A stateless Function0 whose invoke returns whatever BookkeepBottomEditToolBarKt.emptyBookAction
 * returns, so that call can be passed where a no-argument lambda is expected.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function0;

public final class BookkeepEditToolBarCSupplier implements Function0 {
    public BookkeepEditToolBarCSupplier() {
    }

    @Override
    public final Object invoke() {
        return BookkeepBottomEditToolBarKt.emptyBookAction();
    }

    // The argument is not used.
    public BookkeepEditToolBarCSupplier(int variant) {
    }
}
