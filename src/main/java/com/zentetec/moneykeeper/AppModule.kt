/*
 * Koin module that supplies the two Retrofit network data sources and the biometric auth use case,
 * and also scans the package for other annotated components. Each data source is built with a
 * configureBuilder lambda whose receiver is a Retrofit.Builder. That builder is passed to a static
 * companion function, which sets the base URL from ServerUrls.
 */
package com.zentetec.moneykeeper

import android.content.Context
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.retrofit.RetrofitDotnetNetwork
import com.zentetec.backend.retrofit.RetrofitMoneyNetwork
import com.zentetec.usecase.BiometricAuthUseCase
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single
import retrofit2.Retrofit

@ComponentScan
@Module
class AppModule {

    /**
     * Single means one shared instance for the whole Koin container.
     */
    @Single
    fun provideMoneyNetworkDataSource(context: Context): MoneyNetworkDataSource {
        return RetrofitMoneyNetwork(
            context = context,
            ipAddress = "moneykeeper",
            configureBuilder = { configureMoneyNetwork(this) },
        )
    }

    @Single
    fun provideDotnetNetworkDataSource(context: Context): DotnetNetworkDataSource {
        return RetrofitDotnetNetwork(
            context = context,
            ipAddress = "moneykeeper",
            configureBuilder = { configureDotnetNetwork(this) },
        )
    }

    /**
     * Factory means a new instance is built on every request.
     */
    @Factory
    fun provideBiometricAuthUseCase(): BiometricAuthUseCase {
        return BiometricAuthUseCase()
    }

    companion object {
        /**
         * JvmStatic exposes these functions as real static methods for Java callers.
         */
        @JvmStatic fun configureMoneyNetwork(builder: Retrofit.Builder): Retrofit.Builder = builder.baseUrl(ServerUrls.moneyUrl)

        @JvmStatic fun configureDotnetNetwork(builder: Retrofit.Builder): Retrofit.Builder = builder.baseUrl(ServerUrls.einvoiceUrl)
    }
}
