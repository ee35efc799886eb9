/*
 * Adapts MyApplication.addDateChangedAction to Kotlin's Function1: invoke casts its argument to
 * IntentFilter and returns that method's result unchanged.
 */
package com.zentetec.moneykeeper;

import android.content.IntentFilter;

import kotlin.jvm.functions.Function1;

public final class IntentFilterFunction implements Function1 {
    public IntentFilterFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return MyApplication.addDateChangedAction((IntentFilter) obj);
    }

    public IntentFilterFunction(int i) {}
}
