/*
 * Adapts ProjectDetailActivity.isRecListEmpty to a Kotlin one-argument function: invoke casts its
 * argument to RecByDateModel, so other types throw ClassCastException.
 */
package com.zentetec.moneykeeper;

import com.zentetec.moneykeeper.model.RecByDateModel;

import kotlin.jvm.functions.Function1;

public final class ProjectDetailFunction implements Function1 {
    public ProjectDetailFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ProjectDetailActivity.isRecListEmpty((RecByDateModel) obj);
    }

    public ProjectDetailFunction(int i) {}
}
