/*
 * Adapts FilterModel.isNormalRecord into a Kotlin Function1: invoke casts its argument to
 * RecParentModel and returns that call's result.
 */
package com.zentetec.moneykeeper.model;

import kotlin.jvm.functions.Function1;

public final class FilterModelBMapper implements Function1 {
    public FilterModelBMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return FilterModel.isNormalRecord((RecParentModel) obj);
    }

    // The argument is not used.
    public FilterModelBMapper(int variant) {
    }
}
