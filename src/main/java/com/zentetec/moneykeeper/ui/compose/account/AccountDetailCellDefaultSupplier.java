/*
 * A stateless Kotlin Function0 that calls AccountDetailCellKt.ignoreAddAccountClick and returns
 * Unit.INSTANCE, giving callers a ready-made Unit-returning action object.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountDetailCellDefaultSupplier implements Function0 {
    public AccountDetailCellDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        AccountDetailCellKt.ignoreAddAccountClick();
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public AccountDetailCellDefaultSupplier(int variant) {
    }
}
