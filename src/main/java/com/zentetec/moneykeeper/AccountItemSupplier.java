package com.zentetec.moneykeeper;

import kotlin.jvm.functions.Function0;

/**
 * Returns AccountItemActivity.emptyUnit() on every call, taking no input.
 */
public final class AccountItemSupplier implements Function0 {
    public AccountItemSupplier() {}

    @Override
    public final Object invoke() {
        return AccountItemActivity.emptyUnit();
    }

    public AccountItemSupplier(int i) {}
}
