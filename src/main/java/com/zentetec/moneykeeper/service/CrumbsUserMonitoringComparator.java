/*
 * A Kotlin Function2 that casts both the previous and the current value to Pair and returns
 * CrumbsSyncService$startUserMonitoringWorker$1.isSameLoginStateValue for them.
 */
package com.zentetec.moneykeeper.service;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class CrumbsUserMonitoringComparator implements Function2 {
    public CrumbsUserMonitoringComparator() {
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        // A non-Pair argument fails the cast with ClassCastException before the comparison runs.
        return CrumbsSyncService$startUserMonitoringWorker$1.isSameLoginStateValue((Pair) previous, (Pair) current);
    }

    // The argument is not used.
    public CrumbsUserMonitoringComparator(int variant) {
    }
}
