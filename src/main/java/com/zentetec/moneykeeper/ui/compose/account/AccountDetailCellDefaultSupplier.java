package com.zentetec.moneykeeper.ui.compose.account;

import kotlin.jvm.functions.Function0;

/**
 * Stateless no-argument callback that returns whatever AccountDetailCellKt.ignoreAddAccountClick
 * returns.
 */
public final class AccountDetailCellDefaultSupplier implements Function0 {
    public AccountDetailCellDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        return AccountDetailCellKt.ignoreAddAccountClick();
    }

    // The argument is not used.
    public AccountDetailCellDefaultSupplier(int variant) {
    }
}
