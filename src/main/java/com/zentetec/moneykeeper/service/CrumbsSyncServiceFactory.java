/*
 * A Kotlin Function0 whose invoke returns the result of
 * CrumbsSyncService.createMessagingTokenFlow, calling it on every invocation.
 */
package com.zentetec.moneykeeper.service;

import kotlin.jvm.functions.Function0;

public final class CrumbsSyncServiceFactory implements Function0 {
    public CrumbsSyncServiceFactory() {
    }

    @Override
    public final Object invoke() {
        return CrumbsSyncService.createMessagingTokenFlow();
    }

    // The argument is not used.
    public CrumbsSyncServiceFactory(int variant) {
    }
}
