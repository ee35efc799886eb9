/*
 * Adapts AppModule.configureDotnetNetwork to Kotlin's Function1: invoke casts its argument to
 * Retrofit.Builder and returns that method's result unchanged.
 */
package com.zentetec.moneykeeper;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class AppModuleDotnetRetrofitConfig implements Function1 {
    public AppModuleDotnetRetrofitConfig() {}

    @Override
    public final Object invoke(Object obj) {
        return AppModule.configureDotnetNetwork((Retrofit.Builder) obj);
    }

    public AppModuleDotnetRetrofitConfig(int i) {}
}
