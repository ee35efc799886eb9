/*
 * A stateless Kotlin Function1 that casts its argument to AccountModel, passes it to
 * AccountDetailCellKt.ignoreAccountSummaryClick and returns Unit.INSTANCE. An argument of another
 * type throws ClassCastException.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import com.zentetec.moneykeeper.model.AccountModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountModelCellTitleMapper implements Function1 {
    public AccountModelCellTitleMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDetailCellKt.ignoreAccountSummaryClick((AccountModel) obj);
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public AccountModelCellTitleMapper(int variant) {
    }
}
