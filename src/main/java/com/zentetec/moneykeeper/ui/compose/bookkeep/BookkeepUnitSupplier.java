/*
 * A stateless Function0 that does nothing when invoked and returns the shared Unit.INSTANCE,
 * usable as an empty no-argument callback.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookkeepUnitSupplier implements Function0 {
    public BookkeepUnitSupplier() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public BookkeepUnitSupplier(int variant) {
    }
}
