/*
 * A stateless Function0 whose invoke returns whatever BookkeepBottomEditToolBarKt.emptyEditAction
 * returns, so that call can be passed where a no-argument lambda is expected.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function0;

public final class BookkeepEditToolBarBSupplier implements Function0 {
    public BookkeepEditToolBarBSupplier() {
    }

    @Override
    public final Object invoke() {
        return BookkeepBottomEditToolBarKt.emptyEditAction();
    }

    // The argument is not used.
    public BookkeepEditToolBarBSupplier(int variant) {
    }
}
