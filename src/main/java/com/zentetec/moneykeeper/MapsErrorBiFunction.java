/*
 * Wraps a Kotlin two-argument callback as a java.util.function.BiFunction. apply passes the stored
 * callback, the first argument and the second argument cast to Throwable to
 * MapsActivity$initListener$1.handleResult.
 */
package com.zentetec.moneykeeper;

import kotlin.jvm.functions.Function2;

public final class MapsErrorBiFunction extends Object implements java.util.function.BiFunction {

    public final Function2 callback;

    public MapsErrorBiFunction(Function2 function2) {
        super();
        this.callback = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return MapsActivity$initListener$1.handleResult(this.callback, obj, (Throwable) obj2);
    }
}
