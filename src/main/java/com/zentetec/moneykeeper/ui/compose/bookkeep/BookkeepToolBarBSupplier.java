/*
 * A stateless Function0 whose invoke returns whatever BookkeepBottomToolBarKt.noOpThirdAction
 * returns, so that call can be passed as a no-argument lambda.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function0;

public final class BookkeepToolBarBSupplier implements Function0 {
    public BookkeepToolBarBSupplier() {
    }

    @Override
    public final Object invoke() {
        return BookkeepBottomToolBarKt.noOpThirdAction();
    }

    // The argument is not used.
    public BookkeepToolBarBSupplier(int variant) {
    }
}
