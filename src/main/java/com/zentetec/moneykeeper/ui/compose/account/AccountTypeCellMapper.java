package com.zentetec.moneykeeper.ui.compose.account;

import com.zentetec.moneykeeper.model.AccountTypeModel;

import kotlin.jvm.functions.Function1;

/**
 * Forwards an AccountTypeModel to ignoreAccountTypeSelect. Any other argument type throws
 * ClassCastException at the cast.
 */
public final class AccountTypeCellMapper implements Function1 {
    public AccountTypeCellMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AccountDetailCellKt.ignoreAccountTypeSelect((AccountTypeModel) obj);
    }

    // The argument is not used.
    public AccountTypeCellMapper(int variant) {
    }
}
