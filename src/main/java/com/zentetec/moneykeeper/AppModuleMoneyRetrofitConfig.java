/*
 * Adapts AppModule.configureMoneyNetwork to Kotlin's Function1: invoke casts its argument to
 * Retrofit.Builder and returns that method's result unchanged.
 */
package com.zentetec.moneykeeper;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class AppModuleMoneyRetrofitConfig implements Function1 {
    public AppModuleMoneyRetrofitConfig() {}

    @Override
    public final Object invoke(Object obj) {
        return AppModule.configureMoneyNetwork((Retrofit.Builder) obj);
    }

    public AppModuleMoneyRetrofitConfig(int i) {}
}
