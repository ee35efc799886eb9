package com.zentetec.moneykeeper;

import kotlin.jvm.functions.Function0;

/**
 * Returns AccountItemActivity$initListener$8$1.emptyUnit() on every call, taking no input.
 */
public final class AccountItemSupplier implements Function0 {
    public AccountItemSupplier() {}

    @Override
    public final Object invoke() {
        return AccountItemActivity$initListener$8$1.emptyUnit();
    }

    public AccountItemSupplier(int i) {}
}
