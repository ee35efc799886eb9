/*
 * Wraps another Function0 so that invoke runs it, discards whatever it returns and always yields
 * Unit.INSTANCE.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookkeepSaveAction implements Function0 {
    public final Function0 action;

    public BookkeepSaveAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
