/*
 * Adapts AccountItemActivity.isRecListEmpty to a Kotlin one-argument function: invoke casts its
 * argument to RecByDateModel, so other types throw ClassCastException.
 */
package com.zentetec.moneykeeper;

import com.zentetec.moneykeeper.model.RecByDateModel;

import kotlin.jvm.functions.Function1;

public final class AccountItemFunction implements Function1 {
    public AccountItemFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return AccountItemActivity.isRecListEmpty((RecByDateModel) obj);
    }

    public AccountItemFunction(int i) {}
}
