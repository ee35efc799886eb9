/*
 * Adapts FilterModel.isTransferRecord into a Kotlin Function1: invoke casts its argument to
 * RecParentModel and returns that call's result.
 */
package com.zentetec.moneykeeper.model;

import kotlin.jvm.functions.Function1;

public final class FilterModelAMapper implements Function1 {
    public FilterModelAMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return FilterModel.isTransferRecord((RecParentModel) obj);
    }

    // The argument is not used.
    public FilterModelAMapper(int variant) {
    }
}
