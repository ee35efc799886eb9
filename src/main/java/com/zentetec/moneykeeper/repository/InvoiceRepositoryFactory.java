package com.zentetec.moneykeeper.repository;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state; each invoke returns what InvoiceRepository.getSharedInstance currently gives.
 */
public final class InvoiceRepositoryFactory implements Function0 {
    public InvoiceRepositoryFactory() {
    }

    @Override
    public final Object invoke() {
        return InvoiceRepository.getSharedInstance();
    }

    // The argument is not used.
    public InvoiceRepositoryFactory(int variant) {
    }
}
