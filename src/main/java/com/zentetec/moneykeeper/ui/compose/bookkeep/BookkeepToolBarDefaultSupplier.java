/*
 * A stateless Function0 whose invoke returns whatever BookkeepBottomToolBarKt.noOpFirstAction
 * returns, so that call can be passed as a no-argument lambda.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function0;

public final class BookkeepToolBarDefaultSupplier implements Function0 {
    public BookkeepToolBarDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        return BookkeepBottomToolBarKt.noOpFirstAction();
    }

    // The argument is not used.
    public BookkeepToolBarDefaultSupplier(int variant) {
    }
}
