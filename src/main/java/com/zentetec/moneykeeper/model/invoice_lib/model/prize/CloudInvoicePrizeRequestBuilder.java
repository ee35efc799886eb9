/*
 * Wraps CloudInvoicePrize.ignoreRequestBuilder as a Kotlin Function1 over an OkHttp
 * Request.Builder. invoke casts the argument, makes the call and returns Unit.INSTANCE.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;

public final class CloudInvoicePrizeRequestBuilder implements Function1 {
    public CloudInvoicePrizeRequestBuilder() {
    }

    @Override
    public final Object invoke(Object obj) {
        CloudInvoicePrize.ignoreRequestBuilder((Request.Builder) obj);
        // The call yields nothing, so the shared Unit.INSTANCE stands in as the Function1 result.
        return kotlin.Unit.INSTANCE;
    }

    // The argument is not used.
    public CloudInvoicePrizeRequestBuilder(int variant) {
    }
}
