/*
 * Lets MyApplication.setupCertificateLogger serve as a Kotlin one-argument function: invoke casts
 * its argument to CTTrustManagerBuilder and returns whatever that method returns.
 */
package com.zentetec.moneykeeper;

import com.appmattus.certificatetransparency.CTTrustManagerBuilder;

import kotlin.jvm.functions.Function1;

public final class CertTrustManagerFunction implements Function1 {
    public CertTrustManagerFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return MyApplication.setupCertificateLogger((CTTrustManagerBuilder) obj);
    }

    public CertTrustManagerFunction(int i) {}
}
