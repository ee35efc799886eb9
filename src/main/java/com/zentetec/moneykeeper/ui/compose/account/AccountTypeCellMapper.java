/*
 * A stateless Kotlin Function1 that casts its argument to AccountTypeModel, passes it to
 * AccountDetailCellKt.ignoreAccountTypeSelect and returns Unit.INSTANCE. An argument of another
 * type throws ClassCastException.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import com.zentetec.moneykeeper.model.AccountTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountTypeCellMapper implements Function1 {
    public AccountTypeCellMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDetailCellKt.ignoreAccountTypeSelect((AccountTypeModel) obj);
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public AccountTypeCellMapper(int variant) {
    }
}
