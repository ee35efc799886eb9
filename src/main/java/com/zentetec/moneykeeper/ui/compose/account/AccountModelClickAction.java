/*
 * Binds one AccountModel to a one-argument click callback so the pair can serve as a no-argument
 * action. invoke passes the stored account to onClick, discards the callback's result and returns
 * Unit.INSTANCE.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import com.zentetec.moneykeeper.model.AccountModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountModelClickAction implements Function0 {
    public final AccountModel account;
    public final Function1 onClick;

    public AccountModelClickAction(Function1 onClick, AccountModel account) {
        this.onClick = onClick;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(account);
        return Unit.INSTANCE;
    }
}
