package com.zentetec.moneykeeper.repository;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state; each invoke returns InvoiceRepository.shared, created on first use.
 */
public final class InvoiceRepositoryFactory implements Function0 {
    public InvoiceRepositoryFactory() {
    }

    @Override
    public final Object invoke() {
        return InvoiceRepository.Companion.getShared();
    }

    // The argument is not used.
    public InvoiceRepositoryFactory(int variant) {
    }
}
