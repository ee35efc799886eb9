/*
 * A stateless Kotlin Function1 that casts its argument to AccountTypeModel, passes it to
 * AccountDetailCellKt.ignoreAccountTypeClick and returns Unit.INSTANCE. An argument of another
 * type throws ClassCastException.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import com.zentetec.moneykeeper.model.AccountTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountTypeCellTitleMapper implements Function1 {
    public AccountTypeCellTitleMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDetailCellKt.ignoreAccountTypeClick((AccountTypeModel) obj);
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public AccountTypeCellTitleMapper(int variant) {
    }
}
