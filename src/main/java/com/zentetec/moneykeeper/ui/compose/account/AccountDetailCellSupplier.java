/*
 * A stateless Kotlin Function0 whose invoke calls AccountDetailCellKt.ignoreTutorialDismiss and
 * then returns Unit.INSTANCE as the lambda's result.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountDetailCellSupplier implements Function0 {
    public AccountDetailCellSupplier() {
    }

    @Override
    public final Object invoke() {
        AccountDetailCellKt.ignoreTutorialDismiss();
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public AccountDetailCellSupplier(int variant) {
    }
}
