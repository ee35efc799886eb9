package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * BookkeepInputView's default onClick {}: stateless; each invoke returns the shared Unit.INSTANCE.
 */
public final class BookkeepInputDefaultSupplier implements Function0 {
    public BookkeepInputDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public BookkeepInputDefaultSupplier(int variant) {
    }
}
