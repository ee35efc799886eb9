// Written by hand: the module that Koin's annotation processor (KSP) generates for AppModule's
// @Module/@ComponentScan, its provider functions and the annotated classes under its package.
// KSP does not run in this build.
package org.koin.ksp.generated

import com.zentetec.moneykeeper.AppModule
import com.zentetec.moneykeeper.repository.ApiRepository
import com.zentetec.moneykeeper.set_password.PasswordSetupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val AppModule.module: Module
    get() {
        val moduleInstance = this
        return module {
            single { moduleInstance.provideMoneyNetworkDataSource(context = get()) }
            single { moduleInstance.provideDotnetNetworkDataSource(context = get()) }
            factory { moduleInstance.provideBiometricAuthUseCase() }
            single { ApiRepository(moneyNetworkDataSource = get()) }
            viewModel { PasswordSetupViewModel(context = get(), apiRepository = get()) }
        }
    }
