package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.jvm.functions.Function0;

/**
 * Stateless; each invoke returns whatever BookkeepInputViewKt.doNothing returns.
 */
public final class BookkeepInputDefaultSupplier implements Function0 {
    public BookkeepInputDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        return BookkeepInputViewKt.doNothing();
    }

    // The argument is not used.
    public BookkeepInputDefaultSupplier(int variant) {
    }
}
