package com.zentetec.moneykeeper.ui.compose.account;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that returns AccountDetailCellKt.ignoreTutorialDismiss's result unchanged.
 */
public final class AccountDetailCellSupplier implements Function0 {
    public AccountDetailCellSupplier() {
    }

    @Override
    public final Object invoke() {
        return AccountDetailCellKt.ignoreTutorialDismiss();
    }

    // The argument is not used.
    public AccountDetailCellSupplier(int variant) {
    }
}
