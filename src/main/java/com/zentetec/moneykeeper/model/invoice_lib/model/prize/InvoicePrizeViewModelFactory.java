/*
 * Supplies InvoicePrizeViewModel.createDefault as a no-argument Kotlin Function0, so each invoke
 * returns whatever that factory method produces.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize;

import kotlin.jvm.functions.Function0;

public final class InvoicePrizeViewModelFactory implements Function0 {
    public InvoicePrizeViewModelFactory() {
    }

    @Override
    public final Object invoke() {
        return InvoicePrizeViewModel.createDefault();
    }

    // The argument is not used.
    public InvoicePrizeViewModelFactory(int variant) {
    }
}
