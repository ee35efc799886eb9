/*
 * A stateless Function0 whose invoke returns whatever BookkeepBottomToolBarKt.noOpSecondAction
 * returns, so that call can be passed as a no-argument lambda.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function0;

public final class BookkeepToolBarASupplier implements Function0 {
    public BookkeepToolBarASupplier() {
    }

    @Override
    public final Object invoke() {
        return BookkeepBottomToolBarKt.noOpSecondAction();
    }

    // The argument is not used.
    public BookkeepToolBarASupplier(int variant) {
    }
}
