/*
 * A stateless Kotlin Function0 whose invoke calls AccountDetailCellKt.ignoreUnitAction and then
 * returns Unit.INSTANCE as the lambda's result.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountDetailCellFactory implements Function0 {
    public AccountDetailCellFactory() {
    }

    @Override
    public final Object invoke() {
        AccountDetailCellKt.ignoreUnitAction();
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public AccountDetailCellFactory(int variant) {
    }
}
