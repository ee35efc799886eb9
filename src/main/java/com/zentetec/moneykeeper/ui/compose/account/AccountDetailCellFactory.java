package com.zentetec.moneykeeper.ui.compose.account;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state; each invoke returns AccountDetailCellKt.ignoreUnitAction's result unchanged.
 */
public final class AccountDetailCellFactory implements Function0 {
    public AccountDetailCellFactory() {
    }

    @Override
    public final Object invoke() {
        return AccountDetailCellKt.ignoreUnitAction();
    }

    // The argument is not used.
    public AccountDetailCellFactory(int variant) {
    }
}
