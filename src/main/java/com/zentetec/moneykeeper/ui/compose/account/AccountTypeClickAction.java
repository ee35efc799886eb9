/*
 * Binds one AccountTypeModel to a one-argument click callback so the pair can serve as a
 * no-argument action. invoke passes the stored account type to onClick, discards the callback's
 * result and returns Unit.INSTANCE.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import com.zentetec.moneykeeper.model.AccountTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountTypeClickAction implements Function0 {
    public final AccountTypeModel accountType;
    public final Function1 onClick;

    public AccountTypeClickAction(Function1 onClick, AccountTypeModel accountType) {
        this.onClick = onClick;
        this.accountType = accountType;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(accountType);
        return Unit.INSTANCE;
    }
}
